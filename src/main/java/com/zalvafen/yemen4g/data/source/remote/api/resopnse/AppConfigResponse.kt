/*
 * Serializable app configuration whose fields fall back to version 1 and default Settings and
 * AdditionalUrl instances when missing from the payload.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import kotlinx.serialization.Serializable

import androidx.annotation.Keep

import com.zalvafen.yemen4g.domain.model.AdditionalUrl
import com.zalvafen.yemen4g.domain.model.Settings

@Keep
@Serializable
data class AppConfigResponse(
    val version : Int? = 1,
    val settings: Settings? = Settings(),
    val additionalUrl: AdditionalUrl? = AdditionalUrl()
)
