/*
 * Combines a notification flag, off by default, with type and sound settings that fall back to
 * their default instances when omitted.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NotificationSettings(
    val enabled: Boolean? = false,
    val types: NotificationTypes = NotificationTypes(),
    val sounds: NotificationSounds = NotificationSounds()
)
