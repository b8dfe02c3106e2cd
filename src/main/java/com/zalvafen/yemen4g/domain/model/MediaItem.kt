/*
 * Media key-value entry that is both JSON-serializable and Parcelable, so it can be decoded from
 * configuration and handed across Android components.
 */
package com.zalvafen.yemen4g.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import models.ParcelableCreator

@Keep
@Serializable
data class MediaItem(
    val key: String? = null,
    val value: String? = null,
    val description: String? = null,
    val type: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes the four nullable strings in declaration order; whatever reads the parcel back must
     * consume them in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(description)
        dest.writeString(type)
    }
    companion object {
        // Shared creator; index 0 selects MediaItem
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = ParcelableCreator(0)
    }
}
