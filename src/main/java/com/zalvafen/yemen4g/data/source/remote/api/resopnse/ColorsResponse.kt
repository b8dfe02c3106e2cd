/*
 * Holds optional color strings and a list of container colors. kotlinx.serialization fills it from
 * JSON using the listed key names, and Android passes it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must agree on field order: five strings, then the
 * string list.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ColorsResponse(
    @SerialName("containerColor")
    val containerColor: String? = null,
    @SerialName("contentColor")
    val contentColor: String? = null,
    @SerialName("borderColor")
    val borderColor: String? = null,
    @SerialName("textColor")
    val textColor: String? = null,
    @SerialName("shadowColor")
    val shadowColor: String? = null,
    @SerialName("containerColors")
    val containerColors: List<String>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(containerColor)
        dest.writeString(contentColor)
        dest.writeString(borderColor)
        dest.writeString(textColor)
        dest.writeString(shadowColor)
        // A null list is written so that createStringArrayList on the read side returns null again
        // instead of an empty list.
        dest.writeStringList(containerColors)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ColorsResponse> {
            // Reads fields back by position in the exact order writeToParcel wrote them.
            // ImageResponse calls this inline after reading its own presence flag.
            override fun createFromParcel(parcel: Parcel): ColorsResponse = ColorsResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )

            override fun newArray(size: Int): Array<ColorsResponse?> = arrayOfNulls(size)
        }
    }
}
