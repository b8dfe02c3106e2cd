/*
 * Footer options with colors held as plain strings and entries as FooterItem values; a missing
 * items key decodes as an empty list.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FooterSettings(
    val enabled: Boolean? = false,
    val backgroundColor: String? = "",
    val textColor: String? = "",
    val items: List<FooterItem>? = emptyList()
)
