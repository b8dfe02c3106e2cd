package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A named customization option with its possible values.
 */
@Serializable
@Keep
data class CustomizationOption(
    val name: String? = "",
    val values: List<String>? = emptyList()
)
