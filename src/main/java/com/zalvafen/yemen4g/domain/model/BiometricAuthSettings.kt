/*
 * Biometric authentication switch plus a list of type names, empty by default.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BiometricAuthSettings(
    val enabled: Boolean? = false,
    val types: List<String>? = emptyList()
)
