/*
 * Serializable reference entry that also writes itself to an Android Parcel, with its read side
 * supplied by CREATOR.
 */
package com.zalvafen.yemen4g.domain.model

import kotlinx.serialization.Serializable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import l4.ParcelCreator

@Keep
@Serializable
data class Reference(
    val title: String? = null,
    val contentType: String? = null,
    val content: String? = null,
    val description: String? = null,
    val note: String? = null,
    val orderIndex: Int? = -1,
    val active: Boolean? = true
) : Parcelable {
        /**
         * The write order is the Parcel layout: five strings, then orderIndex and active, each as
         * a presence int. A reader must read the fields back in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {

                parcel.writeString(title)
                parcel.writeString(contentType)
                parcel.writeString(content)
                parcel.writeString(description)
                parcel.writeString(note)
                // A null orderIndex writes only 0, while 3 writes 1 and then 3.
                if (orderIndex == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(orderIndex)
                }
                // The Boolean travels as ints: null writes 0, true writes 1 then 1, and false
                // writes 1 then 0.
                if (active == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (active) 1 else 0)
                }
        }
        override fun describeContents(): Int = 0
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Reference> = ParcelCreator(5)
        }
}
