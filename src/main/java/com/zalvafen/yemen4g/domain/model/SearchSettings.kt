/*
 * Serializable search config; absent keys become disabled, with an empty source and remote URL.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SearchSettings(
    val enabled: Boolean? = false,
    val source: String? = "",
    val remoteSearchUrl: String? = ""
)
