package model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * How long user data is kept; Security builds it with no arguments as its default.
 */
@Keep
@Serializable
data class DataRetentionSettings(
    val enabled: Boolean? = false,
    val retentionDays: Int? = null
)
