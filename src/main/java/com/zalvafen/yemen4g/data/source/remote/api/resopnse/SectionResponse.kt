/*
 * Describes one section decoded from a remote API response, nesting the other response types for
 * text, images, layout, modifier, action and items.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import kotlinx.serialization.Serializable

import androidx.annotation.Keep

/**
 * A field missing from the input takes the default shown, such as priority 0, orderIndex -1 or an
 * empty items list, but every field stays nullable.
 */
@Serializable
@Keep
data class SectionResponse(
    val id          : String?     = null,
    val type        : String?     = null,
    val priority    : Int?        = 0,
    val isVisible   : Boolean?      = true,
    val title       : TextResponse?         = null,
    val subTitle    : TextResponse?         = null,
    val description : String?     = null,
    val image       : ImageResponse?      = null,
    val images      : Map<String, ImageResponse>? = null,
    val layout      : LayoutResponse?       = null,
    val modifier    : ModifierResponse?     = null,
    val action      : ActionResponse?       = null,
    val active      : Boolean?            = true,
    val orderIndex  : Int?        = -1,
    val items       : List<SectionItemResponse>?        = listOf()
)
