/*
 * Holds layout settings decoded from a serialized response, where every field is nullable and
 * defaults to null, so keys absent from the input stay unset.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import kotlinx.serialization.Serializable

import androidx.annotation.Keep

@Keep
@Serializable
data class LayoutResponse(
    val type: String? = null,
    val containerShape: String? = null,
    val columns: Int? = null,
    val maxItems: Int? = null,
    val spacing: Int? = null,
    val scrollDirection: String? = null,
    val paddingValues: PaddingValuesResponse? = null,
    val alignment: String? = null,
    val showMore: Boolean? = null,
)
