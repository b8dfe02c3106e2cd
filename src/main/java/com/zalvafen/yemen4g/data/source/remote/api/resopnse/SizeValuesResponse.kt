/*
 * Carries optional size bounds and an aspect ratio, decoded from JSON and parcelable between
 * Android components.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys still decode.
 */
@Keep
@Serializable
@Parcelize
data class SizeValuesResponse(
    val width: Int? = null,
    val height: Int? = null,
    val minWidth: Int? = null,
    val minHeight: Int? = null,
    val maxWidth: Int? = null,
    val maxHeight: Int? = null,
    val aspectRatio: Float? = null

): Parcelable
