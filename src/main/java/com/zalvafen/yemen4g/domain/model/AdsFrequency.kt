/*
 * Holds banner and interstitial ad frequencies as strings, defaulting to empty.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AdsFrequency(
  val banner: String? = "",
  val interstitial: String? = "",
)
