/*
 * Holds the addresses and related values used for balance checks, modem settings pages, speed
 * tests and the app's JavaScript source. Each default is read from MainApplication when an
 * instance is created, so a deserialized object with a field missing takes that current value.
 */
package com.zalvafen.yemen4g.domain.model

import androidx.annotation.Keep
import com.zalvafen.yemen4g.MainApplication
import kotlinx.serialization.Serializable

/**
 * modemDefultSetting and modemDefaultSettingUrl share one default, as do speedTest and fastCom.
 */
@Keep
@Serializable
data class AdditionalUrl(
    val balance : String? = MainApplication.balanceUrl,
    val balanceDelayTime : Int? = MainApplication.balanceDelayTime,
    val modemDefultSetting : String? = MainApplication.modemDefaultSettingUrl,
    val modemDefaultSettingUrl : String? = MainApplication.modemDefaultSettingUrl,
    // Local admin page of the Huawei modem
    val modemHuaweiSetting : String? = "http://192.168.8.1/",
    val speedTest : String? = MainApplication.speedTestUrl,
    val fastCom : String? = MainApplication.speedTestUrl,
    val javaScriptYemen4gUrl : String? = MainApplication.javaScriptUrl,
    val javaScriptYemen4gIsLocal : Boolean? = MainApplication.javaScriptIsLocal
)
