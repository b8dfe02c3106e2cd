/*
 * Serializable splash screen settings; missing keys fall back to disabled, zero duration and empty
 * image strings.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SplashScreenSettings(
    val enabled: Boolean? = false,
    val duration: Int? = 0,
    val image: String? = "",
    val imageFetchType: String? = ""
)
