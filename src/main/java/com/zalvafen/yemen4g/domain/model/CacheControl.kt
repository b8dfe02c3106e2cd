/*
 * Serializable cache policy values whose nullable fields default to zero, false or empty when
 * absent.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CacheControl(
    val maxAge: Int? = 0,
    val staleWhileRevalidate: Int? = 0,
    val dynamicCacheRefresh: Boolean? = false,
    val cacheRefreshUrl: String? = ""
)
