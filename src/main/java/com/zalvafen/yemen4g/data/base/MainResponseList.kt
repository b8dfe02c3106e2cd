/*
 * Same envelope fields and defaults as MainResponse, but result holds a nullable list of T instead
 * of one item.
 */
package com.zalvafen.yemen4g.data.base

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MainResponseList<T>(
    val result : List<T>? = null,
    val success : Boolean? = false,
    val error: ErrorResponse? = null,
    val messages: String? = null
)
