/*
 * Describes one affiliated party with localized names, role, contact and social links; every field
 * is nullable and defaulted, so partial data still decodes.
 */
package com.zalvafen.yemen4g.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize adds Parcelable on top of serialization, letting decoded instances travel between
 * Android components; socialLinks defaults empty but may still be null.
 */
@Keep
@Parcelize
@Serializable
data class Affiliation(
    val id: String? = null,
    val name: String? = null,
    val nameAr: String? = null,
    val nameEn: String? = null,
    val role: String? = null,
    val description: String? = null,
    val avatar: String? = null,
    val contact: Contact? = null,
    val socialLinks: Map<String, String>? = emptyMap()
) : Parcelable
