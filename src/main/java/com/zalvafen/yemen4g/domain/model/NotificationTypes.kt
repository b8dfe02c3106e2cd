/*
 * Holds three notification-category on/off flags, each false when its key is absent.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NotificationTypes(
    val promotional: Boolean? = false,
    val system: Boolean? = false,
    val updates: Boolean? = false
)
