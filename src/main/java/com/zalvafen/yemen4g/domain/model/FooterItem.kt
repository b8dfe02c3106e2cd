/*
 * One footer entry made of name, icon and action strings, each defaulting to empty.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FooterItem(
    val name: String? = "",
    val icon: String? = "",
    val action: String? = ""
)
