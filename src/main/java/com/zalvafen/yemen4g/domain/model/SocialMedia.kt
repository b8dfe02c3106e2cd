/*
 * Holds one social media entry as a serializable model; each field is nullable with a default, so
 * missing keys still decode.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SocialMedia(
    val name: String? = "",
    val actionType: String? = "",
    val action: String? = "",
    val description: String? = "",
    val image: String? = "",
    val imageFetchType: String? = "",
    val orderIndex: String? = "",
    val active: Boolean? = false
)
