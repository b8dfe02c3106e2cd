/*
 * Describes one node of a section tree decoded from JSON by kotlinx.serialization; every field is
 * nullable with a null default, so absent keys decode to null, and child nodes nest through items.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SectionItemResponse(
    val id: String? = null,
    val parentID: String? = null,
    val type: String? = null,
    val name: String? = null,
    val title: TextResponse? = null,
    val subTitle: TextResponse? = null,
    val description: String? = null,
    val note: String? = null,
    val keyWords: String? = null,
    val keyWordsEnglish: String? = null,
    val image: ImageResponse? = null,
    val images: Map<String, ImageResponse>? = null,
    val action: ActionResponse? = null,
    val modifier: ModifierResponse? = null,
    val properties: List<PropertyResponse>? = null,
    val layout: LayoutResponse? = null,
    val value: TextResponse? = null,
    val hint: String? = null,
    val pattern: String? = null,
    val required: Boolean? = null,
    val readOnly: Boolean? = null,
    val enable: Boolean? = null,
    val items: List<SectionItemResponse>? = null,
    val badge: BadgeResponse? = null,
    val shape: String? = null,
    val active: Boolean? = null,
    val activeToDate: String? = null,
    val orderIndex: Int? = null,
    val createAt: String? = null,
)
