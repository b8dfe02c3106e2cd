/*
 * A named type with its own on/off switch, listed in AutoUpdateContentSettings.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AutoUpdateType(
    val name: String? = "",
    val enabled: Boolean? = false
)
