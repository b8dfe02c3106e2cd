/*
 * Describes a text element with its styling and an optional ModifierResponse, decoded from JSON.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Absent keys take the declared defaults, such as type TEXT, unlimited maxLines, soft wrapping and
 * active true; the other styling fields stay null.
 */
@Keep
@Serializable
data class TextResponse(
    val type: String?= "TEXT",
    val text: String?= null,
    val modifier: ModifierResponse?= null,
    val lineHeight: Int?= null,
    val letterSpacing: Int?= null,
    val textAlign: String?= "Start",
    val maxLines: Int?= Int.MAX_VALUE,
    val overflow: Int?= 1,
    val softWrap: Boolean?= true,
    val size: Int?= null,
    val color: String?= null,
    val weight: String?= null,
    val fontFamily: String?= null,
    val active: Boolean?= true,
)
