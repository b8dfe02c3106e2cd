/*
 * Groups ad settings: an active flag defaulting to true, per-type settings, and frequencies.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AdsSettings(
  val active: Boolean? = true,
  val types: AdsTypes = AdsTypes(),
  val frequency: AdsFrequency = AdsFrequency(),
)
