/*
 * Onboarding settings: an enabled flag and an ordered step list, empty when absent.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OnboardingSettings(
    val enabled: Boolean? = false,
    val steps: List<OnboardingStep>? = emptyList()
)
