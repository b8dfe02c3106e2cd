package com.zalvafen.yemen4g.domain.model

import kotlinx.serialization.Serializable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import l4.ParcelCreator

/**
 * Represents a rating object.
 * @param average The average rating value.
 * @param count The total number of ratings received.
 * @param distribution The breakdown of ratings, keyed by rating level.
 */
@Keep
@Serializable
data class Rating(
        val average: Double? = null,
        val count: Int? = null,
        val distribution: Map<String, Int>? = emptyMap(),
) : Parcelable {
        /**
         * Each nullable field is written as a 0/1 presence flag, followed by its value only when
         * the flag is 1. Reading must follow this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {

                // Convert nullable Double
                if (average == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(average)
                }

                // Convert nullable Int (count)
                if (count == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(count)
                }

                // Convert nullable Map<String, Int>
                if (distribution == null) {
                        parcel.writeInt(0)
                        // The map is written last, so returning here leaves nothing after the
                        // flag.
                        return
                }
                parcel.writeInt(1) // To mark that it's a valid distribution map
                // The size comes first so the reader knows how many key/value pairs follow.
                parcel.writeInt(distribution.size)
                for ((key, value) in distribution) {
                        parcel.writeString(key)
                        parcel.writeInt(value)
                }
        }
        override fun describeContents(): Int = 0
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Rating> = ParcelCreator(4)
        }
}
