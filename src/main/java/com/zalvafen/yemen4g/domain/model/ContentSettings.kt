package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import model.ContentSection

/**
 * Content settings for an app.
 */
@Serializable
@Keep
data class ContentSettings(
    val sections: List<ContentSection>? = emptyList() // List of nested objects
)
