/*
 * Serializable cache configuration with version markers, a clear-on-update flag and a nested cache
 * policy; every field is non-null with a default.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CacheSettings(
    val enabled: Boolean = false,
    val version: String = "",
    val homeCacheVersion: String = "",
    val homeContentVersion: Int = 1,
    val listDataVersion: Int = 1,
    val clearCacheOnUpdate: Boolean = false,
    val cacheControl: CacheControl = CacheControl()
)
