/*
 * Holds the app configuration as a serializable version plus Settings and AdditionalUrl objects,
 * each nullable and defaulted when absent.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AppConfigModel(
    val version : Int? = 1,
    val settings: Settings? = Settings(),
    val additionalUrl: AdditionalUrl? = AdditionalUrl()
)
