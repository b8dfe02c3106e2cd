/*
 * Holds one analytics provider's name, key and active flag as a serializable value, and each field
 * takes its default when missing from input.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AnalyticsProvider(
    val name: String? = "",
    val key: String? = "",
    val active: Boolean? = false
) {
    override fun toString() = "AnalyticsProvider(name=$name, key=$key, active=$active)"
}
