/*
 * Analytics switch and provider list, defaulting to disabled and empty when decoded data omits
 * them.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Analytics(
    val enabled: Boolean? = false,
    val providers: List<AnalyticsProvider>? = emptyList()
)
