/*
 * Versioned list of entity models; items has no default, so decoding requires it.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep @Serializable data class EntityListModel(
  val version: Int? = 0,
  val items: List<EntityModel>
)
