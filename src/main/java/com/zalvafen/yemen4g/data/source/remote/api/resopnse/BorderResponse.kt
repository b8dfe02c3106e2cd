/*
 * Border radius, color and width decoded from remote JSON, made Parcelable by @Parcelize so it can
 * travel in Bundles.
 */
package com.zalvafen.yemen4g.data.source.remote.api.resopnse

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class BorderResponse(
    var radius: Int? = null,
    var color: String? = null,
    var width: Int? = null
) : Parcelable
