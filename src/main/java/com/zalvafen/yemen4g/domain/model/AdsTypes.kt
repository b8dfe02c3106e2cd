/*
 * Serializable ad settings holding one AdsType per ad format; fields missing from decoded data
 * fall back to defaults, so banner starts enabled with a preset unit id.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AdsTypes(
    val banner: AdsType? = AdsType(true, "ca-app-pub-0000000000000000/0000000000"),
    val interstitial: AdsType? = AdsType(),
    val native: AdsType? = AdsType(),
    val reward: AdsType? = AdsType(),
    val splash: AdsType? = AdsType(),
    val appOpen: AdsType? = AdsType()
)
