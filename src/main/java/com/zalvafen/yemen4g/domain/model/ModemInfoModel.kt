/*
 * Holds one modem's descriptive and login details as an immutable value that kotlinx.serialization
 * can read and write and Android can pass between components as a Parcelable.
 */
package com.zalvafen.yemen4g.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalvafen.yemen4g.data.source.remote.api.resopnse.ImageResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Omitted fields take the defaults shown: null id and image, empty strings, orderIndex -1 and
 * active true; every field is nullable, so an explicit null is kept rather than replaced.
 */
@Keep
@Serializable
@Parcelize
data class ModemInfoModel(
    val id          :String?       = null,
    val type        :String?       ="",
    val name        :String?       ="",
    val notes       :String?       ="",
    val loginLink   :String?       ="",
    val loginLinkPath   :String?   ="",
    val loginBy     :String?       ="",
    val defaultUserName  :String?      ="",
    val defaultPass      :String?      ="",
    val image       :ImageResponse?      = null,
    val orderIndex  :Int?          = -1,
    val active      :Boolean?      = true
):Parcelable
