/*
 * One serializable local notification entry; its time is kept as a plain string here.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalNotificationMessage(
    val title: String? = "",
    val content: String? = "",
    val time: String? = ""
)
