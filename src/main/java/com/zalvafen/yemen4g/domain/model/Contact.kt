/*
 * Contact details that serialize with kotlinx.serialization and pass between Android components as
 * a Parcelable; every field is nullable and defaults to null.
 */
package com.zalvafen.yemen4g.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class Contact(
    val website: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: Address? = null
) : Parcelable
