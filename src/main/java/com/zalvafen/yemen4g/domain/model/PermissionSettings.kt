/*
 * Serializable settings for one permission request, kept from shrinking by Keep.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to false or an empty string, so absent keys still decode.
 */
@Serializable
@Keep
data class PermissionSettings(
    val enabled: Boolean? = false,
    val required: Boolean? = false,
    val requestType: String? = "",
    val requestContext: String? = "",
    val content: String? = "",
    val fallbackAction: String? = "",
)
