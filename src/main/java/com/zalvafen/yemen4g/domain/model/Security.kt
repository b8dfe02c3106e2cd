/*
 * Groups encryption, two-factor and retention settings; an absent section decodes to a default
 * instance, while an explicit null stays null.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import model.DataRetentionSettings

@Keep
@Serializable
data class Security(
    val encryption: EncryptionSettings? = EncryptionSettings(),
    val twoFactorAuth: TwoFactorAuthSettings? = TwoFactorAuthSettings(),
    val dataRetention: DataRetentionSettings? = DataRetentionSettings()
)
