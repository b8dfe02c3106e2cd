/*
 * Holds a badge's display and action settings decoded by kotlinx.serialization from a remote
 * response, nesting the modifier, image, colors and action response types.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keys absent from the JSON take the defaults shown, e.g. position TOP_END and maxCount 99.
 */
@Keep
@Serializable
data class BadgeResponse(
    val label: String? = "",
    val type: String? = "DEFAULT",
    val modifier: ModifierResponse? = null,
    val shape: String? = null,
    val image: ImageResponse?=null,
    val text: String?=null,
    val count: Int?=null,
    val position: String? = "TOP_END",
    val maxCount: Int? = 99,
    val colors: ColorsResponse? = null,
    val action: ActionResponse?=null,
    val active: Boolean? = true,
    val activeToDate: String? = null,
    val orderIndex: Int?=null
)
