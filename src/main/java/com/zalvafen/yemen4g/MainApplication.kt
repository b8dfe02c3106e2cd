/*
 * Application subclass whose companion holds mutable, nullable process-wide settings. Each starts
 * empty, zero or false and may be overwritten at any time.
 */
package com.zalvafen.yemen4g

import android.app.Application

/**
 * The app's Application class. Its companion holds the values that AdditionalUrl takes as
 * defaults; the app's configuration replaces them once it is loaded.
 */
class MainApplication : Application() {
    companion object {
        var balanceUrl: String? = ""
        var balanceDelayTime: Int? = 0
        var modemDefaultSettingUrl: String? = ""
        var speedTestUrl: String? = ""
        var javaScriptUrl: String? = ""
        var javaScriptIsLocal: Boolean? = false
    }
}
