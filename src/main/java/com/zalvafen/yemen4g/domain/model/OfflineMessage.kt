/*
 * Offline message settings: an enabled flag, content, display type and two colour strings,
 * defaulting to false or empty.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OfflineMessage(
    val enabled: Boolean? = false,
    val content: String? = "",
    val displayType: String? = "",
    val backgroundColor: String? = "",
    val textColor: String? = ""
)
