/*
 * Price value that serializes with kotlinx and can travel between Android components as a
 * Parcelable.
 */
package com.zalvafen.yemen4g.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * All fields default to null; originalValue is a Double while currentValue is an Int.
 */
@Serializable
@Keep
@Parcelize
data class Price(
    val originalValue: Double?=null,
    val currentValue: Int?=null,
    val currency: String?=null
):Parcelable
