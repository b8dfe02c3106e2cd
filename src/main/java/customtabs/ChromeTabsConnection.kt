/*
 * One shared Custom Tabs connection. Connecting stores the client and disconnecting clears it, so
 * client is null before the service connects and after it drops.
 */
package customtabs

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/** The shared Custom Tabs service connection; holds the client while the service is connected. */
class ChromeTabsConnection private constructor() : CustomTabsServiceConnection() {
    var client: CustomTabsClient? = null

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        this.client = client
    }

    override fun onServiceDisconnected(name: ComponentName) {
        client = null
    }

    companion object {
        /**
         * Created eagerly with the companion; the private constructor prevents any other instance.
         */
        private val instance = ChromeTabsConnection()

        @JvmStatic
        fun getInstance(): ChromeTabsConnection = instance
    }
}
