/*
 * Serializable update-check settings whose nullable fields default to false or an empty string.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UpdateSettings(
    val enabled: Boolean? = false,
    val checkFrequency: String? = "",
    val allowManualCheck: Boolean? = false
)
