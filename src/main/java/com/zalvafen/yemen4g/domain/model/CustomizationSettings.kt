package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Customization settings: whether customization is enabled and its options.
 */
@Serializable
@Keep
data class CustomizationSettings(
    val enabled: Boolean? = false,
    val options: List<CustomizationOption>? = emptyList() // List of nested objects
)
