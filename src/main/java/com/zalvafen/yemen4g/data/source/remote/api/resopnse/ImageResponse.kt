/*
 * Describes an image entry decoded from JSON, with nested action, modifier and colors objects, and
 * passes it around as a Parcelable. writeToParcel writes three strings, then each nested object
 * behind an int presence flag (1 present, 0 null), then the position string. It ends with active
 * and orderIndex, each written as a flag followed by a value only when non-null. createFromParcel
 * reads the same sequence, so any change to field order or flag encoding must be made on both
 * sides.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ImageResponse(
    @SerialName("content") val content: String? = null,
    @SerialName("fetchType") val fetchType: String? = null,
    val description: String? = null,
    val action: ActionResponse? = null,
    val modifier: ModifierResponse? = null,
    val colors: ColorsResponse? = null,
    val position: String? = null,
    val active: Boolean? = null,
    val orderIndex: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(fetchType)
        dest.writeString(description)

        // ✅ Write nullable action
        if (action != null) {
            // The flag tells the reader whether nested fields follow, since a null object writes
            // nothing else to mark its absence.
            dest.writeInt(1)
            // The nested object writes its fields inline into this same parcel, so its reads must
            // sit at the matching position in createFromParcel.
            action.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        // ✅ Write nullable modifier
        if (modifier != null) {
            dest.writeInt(1)
            modifier.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        // ✅ Write nullable colors
        if (colors != null) {
            dest.writeInt(1)
            colors.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(position)

        // ✅ Write nullable active
        if (active != null) {
            dest.writeInt(1)
            // Example: active = false writes 1 then 0, true writes 1 then 1, and null writes only
            // a single 0.
            dest.writeInt(if (active) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // Write nullable orderIndex
        if (orderIndex == null) {
            dest.writeInt(0)
            // The early return only skips the value write. Any field added later must be written
            // before this block, or it would be lost when orderIndex is null.
            return
        }
        dest.writeInt(1)
        dest.writeInt(orderIndex)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageResponse> {
            override fun createFromParcel(parcel: Parcel): ImageResponse {
                // Kotlin evaluates constructor arguments left to right, which makes these
                // positional parcel reads line up with the write order.
                return ImageResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),

                    // ✅ Handle nullable action
                    if (parcel.readInt() == 1)
                        ActionResponse.CREATOR.createFromParcel(parcel)
                    else null,

                    // ✅ Handle nullable modifier
                    if (parcel.readInt() == 1)
                        ModifierResponse.CREATOR.createFromParcel(parcel)
                    else null,

                    // ✅ Handle nullable colors
                    if (parcel.readInt() == 1)
                        ColorsResponse.CREATOR.createFromParcel(parcel)
                    else null,

                    parcel.readString(),

                    // ✅ Handle nullable active (boolean stored as int)
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ImageResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
