/*
 * Carries styling settings decoded from a serialized response and lets them travel through Android
 * Parcels. writeToParcel writes each nullable value as a 0 or 1 presence flag followed by its
 * data, and CREATOR reads the same sequence back, so the two must stay in step field by field.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
@Serializable
data class ModifierResponse(
    val colors: ColorsResponse? = null,
    val paddingValues: PaddingValuesResponse? = null,
    val size: SizeValuesResponse? = null,
    val border: BorderResponse? = null,
    val shadow: ShadowResponse? = null,
    val alignment: String? = null,
    val elevation: Int? = null,
) : Parcelable {
    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument reads in createFromParcel exactly, because
     * adding or reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        if (colors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            colors.writeToParcel(dest, flags)
        }
        if (paddingValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paddingValues.writeToParcel(dest, flags)
        }

        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            size.writeToParcel(dest, flags)
        }
        if (border == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            border.writeToParcel(dest, flags)
        }
        if (shadow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shadow.writeToParcel(dest, flags)
        }
        // The string is written without a flag, since writeString itself records null and
        // readString returns it as null.
        dest.writeString(alignment)
        // For example, an elevation of 4 is written as 1 then 4, while null is written as a single
        // 0.
        if (elevation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(elevation)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModifierResponse> =
            object : Parcelable.Creator<ModifierResponse> {
                override fun createFromParcel(parcel: Parcel): ModifierResponse {
                    // Kotlin evaluates these arguments in the written order, so each flag is read
                    // just before the value it guards.
                    return ModifierResponse(
                        colors = if (parcel.readInt() == 0) null else ColorsResponse.CREATOR.createFromParcel(parcel),
                        paddingValues = if (parcel.readInt() == 0) null else PaddingValuesResponse.CREATOR.createFromParcel(parcel),
                        size = if (parcel.readInt() == 0) null else parcelableCreator<SizeValuesResponse>().createFromParcel(parcel),
                        border = if (parcel.readInt() == 0) null else parcelableCreator<BorderResponse>().createFromParcel(parcel),
                        shadow = if (parcel.readInt() == 0) null else ShadowResponse.CREATOR.createFromParcel(parcel),
                        alignment = parcel.readString(),
                        elevation = if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<ModifierResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
