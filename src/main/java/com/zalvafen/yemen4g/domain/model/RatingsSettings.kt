package com.zalvafen.yemen4g.domain.model

import kotlinx.serialization.Serializable

import androidx.annotation.Keep

/**
 * Defaults let decoding succeed when keys are absent, but explicit nulls stay null.
 */
@Keep
@Serializable
data class RatingsSettings(
    val enabled: Boolean? = false,
    val frequency: String? = "",
    val minLaunchesBeforePrompt: Int? = 0
)
