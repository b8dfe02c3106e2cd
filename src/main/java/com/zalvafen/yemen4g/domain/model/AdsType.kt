/*
 * Describes one ad type: enabled by default, with an empty id and no count.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AdsType(
  val enabled: Boolean? = true,
  val id: String? = "",
  val count: Int? = null,
)
