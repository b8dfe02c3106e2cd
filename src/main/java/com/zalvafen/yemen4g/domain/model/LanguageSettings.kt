/*
 * Serializable language configuration; every field is nullable with a default, so missing JSON
 * keys decode to empty or false values.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LanguageSettings(
    val default: String? = "",
    val options: List<String>? = emptyList(),
    val allowUserChange: Boolean? = false,
    val dynamicLanguageSupport: Boolean? = false,
    val languageFileUrl: String? = ""
)
