/*
 * Serializable description of one terms-of-service document: its type, link, text, whether it is
 * mandatory and when it was updated.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Absent fields decode to empty strings or false, while explicit nulls are kept.
 */
@Keep
@Serializable
data class TermsOfService(
    val type: String? = "",
    val url: String? = "",
    val content: String? = "",
    val isMandatory: Boolean? = false,
    val lastUpdated: String? = ""
)
