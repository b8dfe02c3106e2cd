/*
 * A serializable entry pairing a DomainSource2 type with a path, plus a subDomain that can be left
 * out and defaults to empty.
 */
package com.zalvafen.yemen4g.data.source.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SourceDomain2(
    var type: DomainSource2, var path: String,val subDomain : String = ""
)
