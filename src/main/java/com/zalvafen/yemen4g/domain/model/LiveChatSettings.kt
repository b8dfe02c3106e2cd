/*
 * Serializable live chat flag and URL; absent keys decode as disabled and empty.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LiveChatSettings(
    val enabled: Boolean? = false,
    val url: String? = ""
)
