/*
 * Serializable and parcelable question-and-answer pair. writeToParcel writes question and then
 * answer, and CREATOR reads them back in that same order. Either may be null, because readString
 * returns null for a null written string.
 */
package com.zalvafen.yemen4g.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One question and its answer. Written inline by EntityModel and EntityResponse, so CREATOR reads
 * exactly the two strings that writeToParcel writes.
 */
@Keep
@Serializable
data class FAQ(
    val question: String? = null,
    val answer: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(answer)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FAQ> {
            override fun createFromParcel(parcel: Parcel): FAQ = FAQ(parcel.readString(), parcel.readString())

            // The slots start null and are filled by the Parcel framework.
            override fun newArray(size: Int): Array<FAQ?> = arrayOfNulls(size)
        }
    }
}
