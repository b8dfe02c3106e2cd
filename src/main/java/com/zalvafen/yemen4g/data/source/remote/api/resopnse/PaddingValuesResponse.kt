/*
 * Holds up to seven optional padding sizes read by kotlinx.serialization and lets them travel in
 * an Android Parcel. writeToParcel writes each field in a fixed order as a presence flag: 0 when
 * the field is null, or 1 followed by the value. CREATOR reads the same flag and value pairs back
 * in the same order, so the writer and the reader must change together. Any field left out of the
 * input stays null.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PaddingValuesResponse(
    val top: Int? = null,
    val bottom: Int? = null,
    val start: Int? = null,
    val end: Int? = null,
    val horizontal: Int? = null,
    val vertical: Int? = null,
    val all: Int? = null,
) : Parcelable {
    /**
     * Returning 0 marks that no file descriptors or other special objects are written into the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: top = 8 with every other field null writes 1, 8, then 0 six times, for eight ints
     * in all.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (top == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(top)
        }
        if (bottom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bottom)
        }
        if (start == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(start)
        }
        if (end == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(end)
        }
        if (horizontal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(horizontal)
        }
        if (vertical == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vertical)
        }
        if (all == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(all)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaddingValuesResponse> =
            object : Parcelable.Creator<PaddingValuesResponse> {
                // Named arguments are evaluated in the order they are written, so each flag is
                // read before its value, in the writer's order. A 0 flag yields null without
                // reading a value, so moving one argument shifts every field after it.
                override fun createFromParcel(parcel: Parcel): PaddingValuesResponse {
                    return PaddingValuesResponse(
                        top = if (parcel.readInt() == 0) null else parcel.readInt(),
                        bottom = if (parcel.readInt() == 0) null else parcel.readInt(),
                        start = if (parcel.readInt() == 0) null else parcel.readInt(),
                        end = if (parcel.readInt() == 0) null else parcel.readInt(),
                        horizontal = if (parcel.readInt() == 0) null else parcel.readInt(),
                        vertical = if (parcel.readInt() == 0) null else parcel.readInt(),
                        all = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                // Supplies an array of nulls of the requested size, filled in later by the
                // Parcelable machinery.
                override fun newArray(size: Int): Array<PaddingValuesResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
