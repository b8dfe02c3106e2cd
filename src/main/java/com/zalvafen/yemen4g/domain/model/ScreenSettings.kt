/*
 * Holds a serializable screen toggle; absent keys decode as disabled and mandatory unset.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ScreenSettings(
    val enabled: Boolean? = false,
    val isMandatory: Boolean? = null
)
