/*
 * Serializable flag and level pair; missing keys decode to false and an empty string.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EncryptionSettings(
  val enabled: Boolean? = false,
  val level: String? = ""
)
