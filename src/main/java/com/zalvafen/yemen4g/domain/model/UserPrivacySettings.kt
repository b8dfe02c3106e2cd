/*
 * Serializable privacy flags, both nullable and defaulting to false when absent.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserPrivacySettings(
    val dataSharing: Boolean? = false,
    val analytics: Boolean? = false
)
