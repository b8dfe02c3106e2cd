/*
 * Serializable privacy policy record.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Each nullable field defaults to an empty string or false when absent from input.
 */
@Serializable
@Keep
data class PrivacyPolicy(
    val type: String? = "",
    val url: String? = "",
    val content: String? = "",
    val isMandatory: Boolean? = false,
    val lastUpdated: String? = "",
)
