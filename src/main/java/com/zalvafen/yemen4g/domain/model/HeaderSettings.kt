/*
 * Header options: an enabled flag, a title and colors held as strings, each defaulting to false or
 * empty.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HeaderSettings(
    val enabled: Boolean? = false,
    val title: String? = "",
    val backgroundColor: String? = "",
    val textColor: String? = ""
)
