/*
 * Serializable flag, launch count and text, each nullable but defaulting to a non-null value.
 */
package com.zalvafen.yemen4g.domain.model

import kotlinx.serialization.Serializable

import androidx.annotation.Keep

@Keep
@Serializable
data class RateAppSettings(
    val enabled: Boolean? = false,
    val promptAfterLaunches: Int? = 0,
    val content: String? = ""
)
