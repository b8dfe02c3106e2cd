package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Model class representing images associated with an item.
 */
@Serializable
@Keep
data class ItemImagesResponse(
    val cover: ImageResponse? = null,

    val thumbnail: ImageResponse? = null,

    val preview: ImageResponse? = null,

    val start: ImageResponse? = null,

    val end: ImageResponse? = null,

    val top: ImageResponse? = null,

    val bottom: ImageResponse? = null
)
