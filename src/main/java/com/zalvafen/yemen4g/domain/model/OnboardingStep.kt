/*
 * One onboarding step: title, description and image string, each empty if missing.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OnboardingStep(
    val title: String? = "",
    val description: String? = "",
    val image: String? = ""
)
