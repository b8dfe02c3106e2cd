/*
 * Generic serializable envelope around a single result of type T; absent fields become null,
 * except success, which defaults to false.
 */
package com.zalvafen.yemen4g.data.base

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MainResponse<T>(
    val result : T? = null,
    val success : Boolean? = false,
    val error: ErrorResponse? = null,
    val messages: String? = null
)
