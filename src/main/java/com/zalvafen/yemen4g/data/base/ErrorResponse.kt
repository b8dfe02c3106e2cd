/*
 * Serializable error payload; code and message default to null when absent.
 */
package com.zalvafen.yemen4g.data.base

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ErrorResponse(
    val code: Int? = null,
    val message: String? = null
)
