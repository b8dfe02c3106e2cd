/*
 * Kind-dispatched Parcelable.Creator that knows only kind 0, building MediaItem from four strings
 * read in writeToParcel's order. Any other kind throws IllegalArgumentException.
 */
package models

import android.os.Parcel
import android.os.Parcelable
import com.zalvafen.yemen4g.domain.model.MediaItem

/**
 * Shared creator: 0 builds MediaItem from its four strings, in the order writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> MediaItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        else -> throw IllegalArgumentException("No parcel creator $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        // Gives an array of nulls for the Parcel framework to fill.
        0 -> arrayOfNulls<MediaItem>(size)
        else -> throw IllegalArgumentException("No parcel creator $kind")
    } as Array<T?>
}
