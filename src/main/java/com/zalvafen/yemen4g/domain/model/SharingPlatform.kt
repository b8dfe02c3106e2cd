/*
 * Serializable named sharing target; absent keys give an empty name, disabled.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SharingPlatform(
    val name: String? = "",
    val enabled: Boolean? = false
)
