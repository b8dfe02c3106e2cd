/*
 * Serializable local notification settings: flag, frequency string and message list, defaulting to
 * off or empty.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalNotificationsSettings(
    val enabled: Boolean? = false,
    val frequency: String? = "",
    val messages: List<LocalNotificationMessage>? = emptyList()
)
