/*
 * Holds manufacturer, size, a portable flag and modem settings, and supports both
 * kotlinx.serialization and Android Parcel transfer. In the parcel, the two strings are written
 * directly, then each nullable field is written as a 0/1 presence int followed by its value, and
 * CREATOR must read them back in exactly that order.
 */
package com.zalvafen.yemen4g.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AdditionalSettings(
    val manufacturer: String? = "",
    val size: String? = "",
    val portable: Boolean? = null,
    val modemSettings: ModemSettings? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(manufacturer)
            writeString(size)
            // A nullable Boolean takes up to two ints: true writes 1 then 1, false writes 1 then
            // 0, and null writes only 0.
            if (portable == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (portable) 1 else 0)
            }
            if (modemSettings == null) writeInt(0) else {
                writeInt(1)
                // ModemSettings writes its fields inline into the same parcel, so
                // ModemSettings.CREATOR has to read back exactly what this call writes.
                modemSettings.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        // Reads the fields in the order writeToParcel writes them; nullable values carry a presence flag.
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalSettings> {
            // Kotlin evaluates constructor arguments left to right, so the reads happen in the
            // same sequence as the writes.
            override fun createFromParcel(parcel: Parcel): AdditionalSettings = AdditionalSettings(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ModemSettings.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<AdditionalSettings?> = arrayOfNulls(size)
        }
    }
}
