/*
 * Serializable sharing toggle with its platform list, which defaults to empty when absent.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SharingSettings(
    val enabled: Boolean? = false,
    val platforms: List<SharingPlatform>? = emptyList()
)
