/*
 * Holds configuration decoded with kotlinx.serialization: optional start-up domains, endpoint and
 * token, required primary and backup domains, an endpoint map, a timeout and a replaceable cache.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only primaryDomain and backupDomain lack defaults, so decoding fails without them; absent
 * timeoutSeconds becomes 30. Cache is the one var field.
 */
@Keep
@Serializable
data class InitializationApiConfig(
    val primaryStartDomain: String? = null,
    val primaryStartEndpoint: String? = null,
    val backupStartDomain: String? = null,
    val backupStartEndpoint: String? = null,
    val startApiToken: String? = null,
    val startApiVersion: String? = null,
    val primaryDomain: String,
    val primaryApiVersion: String? = null,
    val backupDomain: String,
    val backupApiVersion: String? = null,
    val endpoints: Map<String, String>? = emptyMap(),
    val authToken: String? = null,
    val timeoutSeconds: Int = 30,
    var cache: InitializationCache? = InitializationCache()
)
