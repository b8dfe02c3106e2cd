package model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One section of ContentSettings.sections.
 */
@Keep
@Serializable
data class ContentSection(
    val id: String? = null,
    val title: String? = null,
    val orderIndex: Int? = -1,
    val active: Boolean? = true
)
