/*
 * Describes a shadow's color, opacity, radius and offsets, which can be decoded from JSON and also
 * passed through an Android Parcel. writeToParcel and the private Parcel constructor must stay in
 * step. Each nullable number is stored as a 0 or 1 presence flag, and its value follows only when
 * the flag is 1.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import kotlinx.serialization.Serializable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Serializable
@Keep
data class ShadowResponse(
    val color: String? = null,
    val opacity: Double? = null,
    val radius: Int? = null,
    val offsetX: Int? = null,
    val offsetY: Int? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order color, opacity, radius, offsetX, offsetY. For example,
     * opacity 0.5 writes 1 then 0.5, while a null radius writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        if (opacity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(opacity)
        }
        if (radius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(radius)
        }
        if (offsetX == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offsetX)
        }
        if (offsetY == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offsetY)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShadowResponse> = object : Parcelable.Creator<ShadowResponse> {
            override fun createFromParcel(parcel: Parcel): ShadowResponse {
                return ShadowResponse(parcel)
            }

            override fun newArray(size: Int): Array<ShadowResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fields are read in the same order they were written, and a flag of 0 yields null without
     * consuming a value. Reordering either side would misread every later field.
     */
    private constructor(parcel: Parcel) : this(
        color = parcel.readString(),
        opacity = parcel.readInt() .let { if (it == 0) null else parcel.readDouble() },
        radius = parcel.readInt() .let { if (it == 0) null else parcel.readInt() },
        offsetX = parcel.readInt() .let { if (it == 0) null else parcel.readInt() },
        offsetY = parcel.readInt() .let { if (it == 0) null else parcel.readInt() }
    )

}
