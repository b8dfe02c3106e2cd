/*
 * Backup on/off switch and frequency string, with nested cloud settings defaulting to a new
 * CloudBackupSettings.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BackupSettings(
    val enabled: Boolean? = false,
    val frequency: String? = "",
    val cloudBackup: CloudBackupSettings? = CloudBackupSettings()
)
