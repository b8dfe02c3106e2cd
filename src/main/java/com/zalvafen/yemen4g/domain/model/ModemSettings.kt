/*
 * Holds a modem's IP addressing and login details, and can be serialized with
 * kotlinx.serialization or passed between Android components as a Parcelable. The four address
 * fields default to null, while the five login fields default to an empty string.
 */
package com.zalvafen.yemen4g.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

import modelsupport.ModelParcelableCreator

@Serializable
@Keep
data class ModemSettings(
    val ipAddress: String? = null,
    val subnetMask: String? = null,
    val gateway: String? = null,
    val dns: String? = null,
    val loginLink: String? = "",
    val loginLinkPath: String? = "",
    val loginBy: String? = "",
    val defaultUserName: String? = "",
    val defaultPass: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all nine fields as nullable strings in constructor order, so anything reading the
     * parcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ipAddress)
        dest.writeString(subnetMask)
        dest.writeString(gateway)
        dest.writeString(dns)
        dest.writeString(loginLink)
        dest.writeString(loginLinkPath)
        dest.writeString(loginBy)
        dest.writeString(defaultUserName)
        dest.writeString(defaultPass)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModemSettings> = ModelParcelableCreator(2)
    }
}
