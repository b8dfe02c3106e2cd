/*
 * Holds one keyed string entry with a description, type, note, ordering index and active flag. It
 * can be read from JSON through kotlinx.serialization or passed between Android components as a
 * Parcel. writeToParcel and CREATOR must keep the same field order, because the parcel stores no
 * field names.
 */
package com.zalvafen.yemen4g.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Attachment(
    val key: String? = null,
    val value: String? = null,
    val description: String? = null,
    val type: String? = null,
    val note: String? = null,
    val orderIndex: Int? = -1,
    val active: Boolean? = true
): Parcelable {
    /**
     * Writes the five strings first, then each nullable field as a flag followed by its value. A
     * null orderIndex takes one int, while a value such as 3 takes two (1, 3).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(description)
        dest.writeString(type)
        dest.writeString(note)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (orderIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderIndex)
        }
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            dest.writeInt(if (active) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = object : Parcelable.Creator<Attachment> {
            // Reads in the order writeToParcel writes; each flag decides whether the next int is
            // read, so a flag of 0 leaves orderIndex null rather than its default of -1.
            override fun createFromParcel(parcel: Parcel): Attachment = Attachment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
}
