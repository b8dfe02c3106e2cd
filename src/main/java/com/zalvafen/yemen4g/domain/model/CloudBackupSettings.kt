/*
 * Serializable backup toggle and provider name, both nullable, defaulting to disabled and empty.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CloudBackupSettings(
    val enabled: Boolean? = false,
    val provider: String? = "",
)
