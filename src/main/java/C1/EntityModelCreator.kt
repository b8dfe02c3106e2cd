/*
 * Rebuilds EntityModel objects from a Parcel for Android's Parcelable mechanism, and the kind
 * given to the constructor chooses which model to build. createFromParcel reads fields strictly in
 * sequence, so its order must match the writer's order exactly: one field out of place shifts
 * every later read. An int flag comes before each nullable scalar and nested model. Each list has
 * a flag and then a count, both read by readList. newArray gives the typed array the framework
 * asks for when it reads arrays of the same kind.
 */
package C1

import android.os.Parcel
import android.os.Parcelable
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.ImageResponse
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.PropertyResponse
import com.zalvafen.yemen4g.domain.model.AdditionalSettings
import com.zalvafen.yemen4g.domain.model.Affiliation
import com.zalvafen.yemen4g.domain.model.Attachment
import com.zalvafen.yemen4g.domain.model.EntityModel
import com.zalvafen.yemen4g.domain.model.FAQ
import com.zalvafen.yemen4g.domain.model.MediaItem
import com.zalvafen.yemen4g.domain.model.Price
import com.zalvafen.yemen4g.domain.model.Rating
import com.zalvafen.yemen4g.domain.model.Reference
import kotlinx.parcelize.parcelableCreator

/**
 * Shared creator: 27 builds EntityModel, reading each field in the order and shape that
 * EntityModel.writeToParcel writes it (presence flags, list counts, nested models inline).
 */
@Suppress("UNCHECKED_CAST")
class EntityModelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    /**
     * Only kind 27 is handled. Any other kind throws IllegalArgumentException, and the result is
     * cast unchecked to T, so T must be EntityModel for kind 27. Example of a flagged int: the
     * ints 1 then 4 give orderIndex 4, while a single 0 gives null and the next read moves on to
     * active.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // id is the only string that can't be null, because a null string in the parcel becomes an
        // empty id. Booleans travel as ints, and any non-zero value reads as true.
        // supportedLanguages uses createStringArrayList, which reads its own length and gives null
        // for a null list, so it has no separate presence flag.
        27 -> EntityModel(
            id = parcel.readString() ?: "",
            modelOrVersion = parcel.readString(),
            arabicName = parcel.readString(),
            englishName = parcel.readString(),
            description = parcel.readString(),
            category = parcel.readString(),
            notes = parcel.readString(),
            hint = parcel.readString(),
            isNew = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            orderIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
            active = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            price = if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
            rating = if (parcel.readInt() == 0) null else Rating.CREATOR.createFromParcel(parcel),
            supportedLanguages = parcel.createStringArrayList(),
            advantages = parcel.readString(),
            verified = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            contentType = parcel.readString(),
            affiliations = readList(parcel, parcelableCreator<Affiliation>()),
            image = if (parcel.readInt() == 0) null else ImageResponse.CREATOR.createFromParcel(parcel),
            faq = readList(parcel, FAQ.CREATOR),
            media = readList(parcel, MediaItem.CREATOR),
            additional = if (parcel.readInt() == 0) null else AdditionalSettings.CREATOR.createFromParcel(parcel),
            attachments = readList(parcel, Attachment.CREATOR),
            references = readList(parcel, Reference.CREATOR),
            properties = readList(parcel, PropertyResponse.CREATOR)
        )
        else -> throw IllegalArgumentException("No parcel creator $kind")
    } as T

    /**
     * Follows the same kind rule as createFromParcel: kind 27 gives an array of size nulls typed
     * as EntityModel, and other kinds throw.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        27 -> arrayOfNulls<EntityModel>(size)
        else -> throw IllegalArgumentException("No parcel creator $kind")
    } as Array<T?>

    /** A presence flag, then the count, then each element inline. */
    private fun <E> readList(parcel: Parcel, creator: Parcelable.Creator<E>): List<E>? =
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { creator.createFromParcel(parcel) }
}
