/*
 * Network settings holding an offline message, which defaults to a new OfflineMessage when
 * omitted.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NetworkSettings(
    val offlineMessage: OfflineMessage? = OfflineMessage()
)
