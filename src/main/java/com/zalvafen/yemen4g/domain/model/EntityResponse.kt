/*
 * Holds one catalog entity as a data class that kotlinx.serialization can fill and Android can
 * pass through a Parcel, using hand-written parceling. writeToParcel and CREATOR.createFromParcel
 * must visit the fields in exactly the same order, because a Parcel is read back positionally.
 * Each nullable scalar or object is written as a presence int (0 for null, 1 for present) followed
 * by its value. Each nullable list adds its size before the elements. Adding, removing or
 * reordering a field means editing both methods at the same position.
 */
package com.zalvafen.yemen4g.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.ImageResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.PropertyResponse
import kotlinx.serialization.Serializable

/**
 * The constructor defaults let deserialization fill absent keys, but parceling does not reuse
 * them: a null orderIndex or active is written as absent and reads back as null, not -1 or true.
 */
@Keep
@Serializable
data class EntityResponse(
    val keyNo: Int = 0,
    val modelOrVersion: String = "",
    val arabicName: String = "",
    val englishName: String = "",
    val description: String = "",
    val category: String = "",
    val notes: String = "",
    val hint: String = "",
    val isNew: Boolean? = null,
    val orderIndex: Int? = -1,
    val active: Boolean? = true,
    val price: Price? = null,
    val rating: Rating? = null,
    val supportedLanguages: List<String>? = null,
    val advantages: String? = null,
    val verified: Boolean? = null,
    val id: String? = null,
    val contentType: String? = null,
    val affiliations: List<Affiliation>? = null,
    val image: ImageResponse? = null,
    val faq: List<FAQ>? = null,
    val media: List<MediaItem>? = null,
    val additional: AdditionalSettings? = null,
    val attachments: List<Attachment>? = null,
    val references: List<Reference>? = null,
    val properties: List<PropertyResponse>? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntityResponse> = object : Parcelable.Creator<EntityResponse> {
            override fun createFromParcel(parcel: Parcel): EntityResponse {
                // Arguments are evaluated top to bottom, so each read consumes the parcel in the
                // order writeToParcel wrote it; one mismatched read shifts every later field.
                return EntityResponse(
                    keyNo = parcel.readInt(),
                    modelOrVersion = parcel.readString() ?: "",
                    arabicName = parcel.readString() ?: "",
                    englishName = parcel.readString() ?: "",
                    description = parcel.readString() ?: "",
                    category = parcel.readString() ?: "",
                    notes = parcel.readString() ?: "",
                    hint = parcel.readString() ?: "",
                    isNew = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    orderIndex = if (parcel.readInt() != 0) parcel.readInt() else null,
                    active = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    price = if (parcel.readInt() != 0) parcelableCreator<Price>().createFromParcel(parcel) else null,
                    rating = if (parcel.readInt() != 0) Rating.CREATOR.createFromParcel(parcel) else null,
                    supportedLanguages = parcel.createStringArrayList(),
                    advantages = parcel.readString(),

                    verified = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    id = parcel.readString(),
                    contentType = parcel.readString(),
                    affiliations = if (parcel.readInt() != 0) {
                        // The size comes right after the presence flag. An empty list is written
                        // as 1 then 0 and reads back as an empty list, not null.
                        val size = parcel.readInt()
                        List(size) { parcelableCreator<Affiliation>().createFromParcel(parcel) }
                    } else null,
                    image = if (parcel.readInt() != 0) ImageResponse.CREATOR.createFromParcel(parcel) else null,
                    faq = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        List(size) { FAQ.CREATOR.createFromParcel(parcel) }
                    } else null,
                    media = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        List(size) { MediaItem.CREATOR.createFromParcel(parcel) }
                    } else null,
                    additional = if (parcel.readInt() != 0) AdditionalSettings.CREATOR.createFromParcel(parcel) else null,
                    attachments = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        List(size) { Attachment.CREATOR.createFromParcel(parcel) }
                    } else null,
                    references = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        List(size) { Reference.CREATOR.createFromParcel(parcel) }
                    } else null,
                    properties = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        List(size) { PropertyResponse.CREATOR.createFromParcel(parcel) }
                    } else null
                )
            }

            // Required by Parcelable.Creator to allocate typed arrays of this class.
            override fun newArray(size: Int) =
                arrayOfNulls<EntityResponse>(size)
        }
    }

    /**
     * Returns 0 because none of the written values carry file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here defines the parcel layout that createFromParcel consumes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(keyNo)
        dest.writeString(modelOrVersion)
        dest.writeString(arabicName)
        dest.writeString(englishName)
        dest.writeString(description)
        dest.writeString(category)
        dest.writeString(notes)
        dest.writeString(hint)
        // Inside the else branch the null check smart-casts isNew to Boolean, so it can be encoded
        // as 1 or 0.
        if (isNew == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isNew) 1 else 0)
        }
        if (orderIndex == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(orderIndex)
        }
        if (active == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
        if (rating == null) dest.writeInt(0) else {
            dest.writeInt(1)
            rating.writeToParcel(dest, flags)
        }
        // writeStringList handles null itself, and createStringArrayList returns null for it, so
        // this field needs no separate presence flag.
        dest.writeStringList(supportedLanguages)
        dest.writeString(advantages)

        if (verified == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (verified) 1 else 0)
        }
        dest.writeString(id)
        dest.writeString(contentType)
        // The list is written as flag, size, then each element inline with no per-element flag.
        // This relies on the element type being non-null.
        if (affiliations == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(affiliations.size)
            affiliations.forEach { it.writeToParcel(dest, flags) }
        }
        if (image == null) dest.writeInt(0) else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        if (faq == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(faq.size)
            faq.forEach { it.writeToParcel(dest, flags) }
        }
        if (media == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(media.size)
            media.forEach { it.writeToParcel(dest, flags) }
        }
        if (additional == null) dest.writeInt(0) else {
            dest.writeInt(1)
            additional.writeToParcel(dest, flags)
        }
        if (attachments == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(attachments.size)
            attachments.forEach { it.writeToParcel(dest, flags) }
        }
        if (references == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(references.size)
            references.forEach { it.writeToParcel(dest, flags) }
        }
        // properties is the last field written. Any field added after it must also be read after
        // properties in createFromParcel.
        if (properties == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(properties.size)
            properties.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
