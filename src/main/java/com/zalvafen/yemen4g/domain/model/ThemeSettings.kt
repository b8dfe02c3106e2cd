/*
 * Serializable theme configuration naming a default, the selectable options and any custom themes.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Absent fields decode to empty text, empty lists or false.
 */
@Keep
@Serializable
data class ThemeSettings(
    val default: String? = "",
    val options: List<String>? = emptyList(),
    val allowUserChange: Boolean? = false,
    val customThemes: List<CustomTheme>? = emptyList()
)
