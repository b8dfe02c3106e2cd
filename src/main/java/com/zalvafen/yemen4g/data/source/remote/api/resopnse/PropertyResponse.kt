/*
 * Holds one property entry, read by kotlinx.serialization, with text fields, nested image, action
 * and modifier objects, an active flag and an order index, and lets it travel in an Android
 * Parcel. Strings go through writeString and readString, which carry null on their own. Each
 * nested object, the Boolean and the Int is preceded by a 0/1 presence flag. Nested objects
 * delegate to their own writeToParcel and CREATOR, so their layouts are embedded inline and must
 * stay in step with those classes. The writer and the reader walk the fields in the same order.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PropertyResponse(
    val id: String? = null,
    val type: String? = null,
    val label: String? = null,
    val name: String? = null,
    val value: String? = null,
    val description: String? = null,
    val image: ImageResponse? = null,
    val action: ActionResponse? = null,
    val modifier: ModifierResponse? = null,
    val active: Boolean? = null,
    val activeToDate: String? = null,
    val orderIndex: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is written unconditionally, in constructor order, which createFromParcel relies
     * on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(label)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(description)
        // The elvis branch runs only when image is null, because the let block ends in a
        // Unit-returning call, which is never null. The same pattern holds for the later optional
        // fields.
        image?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        action?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        modifier?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // The Boolean takes two ints: active = false writes 1, 0, while null writes a single 0.
        active?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(activeToDate)
        orderIndex?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyResponse> =
            object : Parcelable.Creator<PropertyResponse> {
                // Arguments are read in the written order, matching writeToParcel. For example,
                // the ints 1, 1 after the three object flags give active = true, and a lone 0
                // gives null. A nested CREATOR must read exactly what its writeToParcel wrote, or
                // every later field is misread.
                override fun createFromParcel(parcel: Parcel): PropertyResponse {
                    return PropertyResponse(
                        id = parcel.readString(),
                        type = parcel.readString(),
                        label = parcel.readString(),
                        name = parcel.readString(),
                        value = parcel.readString(),
                        description = parcel.readString(),
                        image = if (parcel.readInt() == 0) null else ImageResponse.CREATOR.createFromParcel(
                            parcel
                        ),
                        action = if (parcel.readInt() == 0) null else ActionResponse.CREATOR.createFromParcel(
                            parcel
                        ),
                        modifier = if (parcel.readInt() == 0) null else ModifierResponse.CREATOR.createFromParcel(
                            parcel
                        ),
                        active = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        activeToDate = parcel.readString(),
                        orderIndex = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                // Supplies an array of nulls of the requested size for the Parcelable machinery.
                override fun newArray(size: Int): Array<PropertyResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
