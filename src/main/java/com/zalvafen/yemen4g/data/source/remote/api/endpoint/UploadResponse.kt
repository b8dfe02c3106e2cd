/*
 * Serializable upload result: a success flag with an optional url and error message.
 */
package com.zalvafen.yemen4g.data.source.remote.api.endpoint

import kotlinx.serialization.Serializable

import androidx.annotation.Keep

@Keep
@Serializable
data class UploadResponse(
    val success: Boolean,
    val url: String?,
    val error: String?
)
