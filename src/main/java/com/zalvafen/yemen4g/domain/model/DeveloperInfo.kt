/*
 * Serializable developer profile with social media links; every field has a default, so partial
 * input still decodes.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Nullable types also let explicit nulls through in place of the defaults.
 */
@Keep @Serializable data class DeveloperInfo(
  val name: String? = "",
  val nameEn: String? = "",
  val descriptionShort: String? = "",
  val description: String? = "",
  val email: String? = "",
  val website: String? = "",
  val phoneNumber: String? = "",
  val address: String? = "",
  val image: String? = "",
  val imageFetchType: String? = "",
  val active: Boolean? = false,
  val socialMediaList: List<SocialMedia>? = emptyList()
)
