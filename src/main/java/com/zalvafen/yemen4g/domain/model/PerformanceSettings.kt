/*
 * Performance settings: an enabled flag, a level string and an auto-optimize flag.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PerformanceSettings(
    val enabled: Boolean? = false,
    val level: String? = "",
    val autoOptimize: Boolean? = false
)
