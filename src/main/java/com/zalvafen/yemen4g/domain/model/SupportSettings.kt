/*
 * Serializable support settings; a missing contact key yields a default ContactSettings rather
 * than null.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SupportSettings(
    val enabled: Boolean? = false,
    val contact: ContactSettings? = ContactSettings()
)
