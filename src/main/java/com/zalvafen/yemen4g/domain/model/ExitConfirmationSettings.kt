/*
 * Exit-confirmation options decoded with kotlinx.serialization; a missing key takes its field's
 * default, such as false.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ExitConfirmationSettings(
    val enabled: Boolean? = false,
    val content: String? = "",
    val doubleTapToExit: Boolean? = false
)
