/*
 * Groups encryption and biometric authentication settings into one serializable model, each
 * defaulting to a new settings object rather than null.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AdditionalSecuritySettings (
    val encryption: EncryptionSettings? = EncryptionSettings(),
    val biometricAuth: BiometricAuthSettings? = BiometricAuthSettings()
)
