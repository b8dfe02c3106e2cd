/*
 * Defines the shape of the user's saved settings as a nested data class; every field has a
 * default, so UserPreferences() describes a first launch with no modem, phone number or login set.
 */
package com.zalvafen.yemen4g.data.source.local.preference

import androidx.annotation.Keep
import com.zalvafen.yemen4g.domain.model.ModemInfoModel

class UserConfigPreferenceDataManager {

    @Keep
    data class UserPreferences(
        val isFirstLaunch: Boolean = true,
        val modemTypeName: String = "",
        val modemType : ModemInfoModel? = null,
        val counter: Int = 0,
        val phoneNumber: String = "",
        val skipAddPhoneNumber: Boolean = false,
        val theme: String = "نهاري",
        val username: String = "",
        val password: String = "",
        val domainAddress : String = "",
    )
}
