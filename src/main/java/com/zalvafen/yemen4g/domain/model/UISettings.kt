/*
 * Serializable on/off switches for optional UI features such as the slide menu and message
 * marquee.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Each switch decodes as false when absent.
 */
@Keep
@Serializable
data class UISettings(
    val enableSlideMenu: Boolean? = false,
    val enableMessageMarquee: Boolean? = false,
    val enablePopMenu: Boolean? = false,
    val enableAnimations: Boolean? = false
)
