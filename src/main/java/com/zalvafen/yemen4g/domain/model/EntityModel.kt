/*
 * Holds one entity with an id and many optional descriptive fields, and moves it between Android
 * components through a hand-written Parcel encoding. writeToParcel emits every field in one fixed
 * order, and the CREATOR built in the companion must read them back in that same order. Adding,
 * removing or reordering a property therefore means changing both sides together. Nested values
 * such as price, rating, image and the list elements write themselves into the same parcel through
 * their own writeToParcel.
 */
package com.zalvafen.yemen4g.domain.model

import C1.EntityModelCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.ImageResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.PropertyResponse

@kotlinx.serialization.Serializable
@androidx.annotation.Keep
data class EntityModel(
    val id: String,
    val modelOrVersion: String? = "",
    val arabicName: String? = "",
    val englishName: String? = "",
    val description: String? = "",
    val category: String? = "",
    val notes: String? = "",
    val hint: String? = "",
    val isNew: Boolean? = null,
    val orderIndex: Int? = -1,
    val active: Boolean? = true,
    val price: Price? = null,
    val rating: Rating? = null,
    val supportedLanguages: List<String>? = null,
    val advantages: String? = null,
    val verified: Boolean? = null,
    val contentType: String? = null,
    val affiliations: List<Affiliation>? = null,
    val image: ImageResponse? = null,
    val faq: List<FAQ>? = null,
    val media: List<MediaItem>? = null,
    val additional: AdditionalSettings? = null,
    val attachments: List<Attachment>? = null,
    val references: List<Reference>? = null,
    val properties: List<PropertyResponse>? = null

) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString and writeStringList encode null on their own, so the strings and
        // supportedLanguages take no presence flag here.
        dest.writeString(id)
        dest.writeString(modelOrVersion)
        dest.writeString(arabicName)
        dest.writeString(englishName)
        dest.writeString(description)
        dest.writeString(category)
        dest.writeString(notes)
        dest.writeString(hint)
        // A set boolean becomes two ints: isNew = false writes 1 then 0, while null writes only 0.
        if (isNew == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isNew == true) 1 else 0)
        }
        // The default orderIndex of -1 is a real value, not a null, so it writes 1 then -1.
        if (orderIndex == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(orderIndex)
        }
        if (active == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (active == true) 1 else 0)
        }

        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }

        if (rating == null) dest.writeInt(0) else {
            dest.writeInt(1)
            rating.writeToParcel(dest, flags)
        }

        dest.writeStringList(supportedLanguages)
        dest.writeString(advantages)
        if (verified == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (verified == true) 1 else 0)
        }
        dest.writeString(contentType)

        // Lists write a flag, the size, then each element: two affiliations give 1, 2 and the two
        // elements. An empty list gives 1, 0, which stays distinct from null's single 0.
        if (affiliations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(affiliations.size)
            affiliations.forEach { it.writeToParcel(dest, flags) }
        }

        if (image == null) dest.writeInt(0) else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        if (faq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(faq.size)
            faq.forEach { it.writeToParcel(dest, flags) }
        }

        if (media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(media.size)
            media.forEach { it.writeToParcel(dest, flags) }
        }
        if (additional == null) dest.writeInt(0) else {
            dest.writeInt(1)
            additional.writeToParcel(dest, flags)
        }

        if (attachments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attachments.size)
            attachments.forEach { it.writeToParcel(dest, flags) }
        }

        if (references == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(references.size)
            references.forEach { it.writeToParcel(dest, flags) }
        }

        if (properties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(properties.size)
            properties.forEach { it.writeToParcel(dest, flags) }
        }

    }

    companion object {
        /**
         * Android finds this static field by name to rebuild instances. Its reader must consume
         * the fields in exactly the order written above.
         */
        @JvmField val CREATOR: Parcelable.Creator<EntityModel> = EntityModelCreator(27)
    }
}
