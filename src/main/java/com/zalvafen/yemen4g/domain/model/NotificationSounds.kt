/*
 * Sound settings made of an off-by-default flag and a string-to-string map of custom sounds, empty
 * when omitted.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NotificationSounds(
    val enabled: Boolean? = false,
    val customSounds: Map<String, String>? = emptyMap()
)
