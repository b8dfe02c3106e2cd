/*
 * Holds app details, contacts, image references with fetch types, an active flag and social media
 * links as an immutable value that kotlinx.serialization can encode and decode.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AppInfo(
    val id : String? = "",
    val name : String? = "يمن فورجي",
    val nameEn : String? = "Yemen4g",
    val version : Int? = 1,
    val accessPublicKey : String? = "",
    val descriptionShort : String? = "",
    val description : String? = "",
    val email : String? = "",
    val website : String? = "",
    val phoneNumber : String? = "",
    val image : String? = "",
    val imageFetchType : String? = "",
    val imageBackground : String? = "",
    val imageBackgroundFetchType : String? = "",
    val active : Boolean? = false,
    val socialMediaList : List<SocialMedia>? = emptyList()
)
