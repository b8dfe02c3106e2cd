/*
 * Serializable flags for the two app stores, each false when its key is missing.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StoresSettings(
    val googlePlay: Boolean? = false,
    val appStore: Boolean? = false
)
