/*
 * Two-valued enum; Serializable writes each constant by its name.
 */
package com.zalvafen.yemen4g.data.source.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The kind of source a SourceDomain2 path points at.
 */
@Serializable
@Keep
enum class DomainSource2 {
    LOCAL,
    REMOTE
}
