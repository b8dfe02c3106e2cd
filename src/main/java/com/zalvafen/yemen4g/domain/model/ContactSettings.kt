package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Contact settings for an app.
 */
@Serializable
@Keep
data class ContactSettings(
    val email: String? = "",
    val phone: String? = "",
    val liveChat: LiveChatSettings? = LiveChatSettings() // Nested object
)
