package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Defines a custom theme for the app.
 */
@Serializable
@Keep
data class CustomTheme(
    val name: String? = "",
    val primaryColor: String? = "",
    val secondaryColor: String? = "",
    val textColor: String? = ""
)
