/*
 * Holds six nullable integer version numbers decoded by kotlinx.serialization.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A field missing from the input decodes to 1, but an explicit null stays null.
 */
@Serializable
@Keep
data class InitializationCache(
    val appVersion: Int? = 1,
    val appCacheVersion: Int? = 1,

    val appConfigVersion: Int? = 1,
    val appInfoVersion: Int? = 1,
    val homeContentVersion: Int? = 1,
    val listDataVersion: Int? = 1,

    )
