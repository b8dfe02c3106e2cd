/*
 * Automatic content update settings: an on/off switch, a frequency string and per-type switches.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AutoUpdateContentSettings(
    val enabled: Boolean? = false,
    val frequency: String? = "",
    val types: List<AutoUpdateType>? = emptyList()
)
