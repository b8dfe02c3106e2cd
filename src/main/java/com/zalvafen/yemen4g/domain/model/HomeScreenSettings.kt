/*
 * Groups header, footer and content settings; a missing section defaults to a no-argument instance
 * of its type rather than null.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HomeScreenSettings(
    val header: HeaderSettings? = HeaderSettings(),
    val footer: FooterSettings? = FooterSettings(),
    val content: ContentSettings? = ContentSettings()
)
