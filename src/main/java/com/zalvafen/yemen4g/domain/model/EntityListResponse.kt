/*
 * Versioned list of entity responses; version defaults to 1, and items is required.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep @Serializable data class EntityListResponse(
  val version: Int? = 1,
  val items: List<EntityResponse>
)
