/*
 * Describes one action through nullable text fields and an optional active flag, decoded by
 * kotlinx.serialization and also passed between Android components as a Parcelable. writeToParcel
 * and the private Parcel constructor must keep the same field order, and CREATOR links that
 * constructor into the Parcelable machinery.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import kotlinx.serialization.Serializable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
@Serializable
data class ActionResponse(
    val type: String? = null,
    val subType: String? = null,
    val content: String? = null,
    val contentValueType: String? = null,
    val condition: String? = null,
    val description: String? = null,
    val subContent: String? = null,
    val active : Boolean? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; the last one or two ints decode
     * active, e.g. 0 gives null, while 1 then 0 gives false.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(subType)
        dest.writeString(content)
        dest.writeString(contentValueType)
        dest.writeString(condition)
        dest.writeString(description)
        dest.writeString(subContent)
        // A presence flag, then the value when present
        if (active == null) {
            dest.writeInt(0)
            // Returning here writes nothing more, so a null active takes one int and the reader
            // stops after the 0 flag.
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionResponse> = object: Parcelable.Creator<ActionResponse> {
            override fun createFromParcel(parcel: Parcel): ActionResponse {
                return ActionResponse(parcel)
            }

            override fun newArray(size: Int): Array<ActionResponse?> {
                return arrayOfNulls(size)
            }
        }

    }
}
