/*
 * Serializable two-factor settings; absent fields decode as disabled with no methods.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TwoFactorAuthSettings(
    val enabled: Boolean? = false,
    val methods: List<String>? = emptyList()
)
