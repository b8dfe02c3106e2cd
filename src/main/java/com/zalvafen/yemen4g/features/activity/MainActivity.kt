/*
 * Hosts the Compose navigation graph and holds a Custom Tabs service binding for the activity's
 * lifetime. onCreate resets the shared connection's client, binds the service, then creates a nav
 * controller and passes it with three view models to SetupNavGraph. onDestroy unbinds that same
 * singleton connection.
 */
package com.zalvafen.yemen4g.features.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsClient
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import customtabs.ChromeTabsConnection
import dagger.hilt.android.AndroidEntryPoint
import first.FirstViewModel
import second.SecondViewModel
import third.ThirdViewModel

@AndroidEntryPoint
class MainActivity : ComponentActivity() {
    private var navController: NavHostController? = null
    /**
     * viewModels() creates each model lazily, scoped to this activity, so the same instances
     * survive configuration changes.
     */
    val firstViewModel: FirstViewModel by viewModels()
    val secondViewModel: SecondViewModel by viewModels()
    val thirdViewModel: ThirdViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the Custom Tabs service, preferring Chrome and falling back to any provider
        val connection = ChromeTabsConnection.getInstance()
        // Resets the shared connection's client before binding, so a value left from an earlier
        // bind is not kept.
        connection.client = null
        try {
            CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", connection)
        } catch (e: Exception) {
            // Any provider is tried only when the Chrome bind throws (a bind needs its package).
            CustomTabsClient.getPackageName(this, null)?.let { CustomTabsClient.bindCustomTabsService(this, it, connection) }
        }
        setContent {
            navController = rememberNavController()
            // remember keeps the first controller across recompositions; the !! below relies on
            // navController having been set on the line above.
            val navC by remember { mutableStateOf(navController) }
            SetupNavGraph(
                navController = navC!!,
                firstViewModel = firstViewModel,
                secondViewModel = secondViewModel,
                thirdViewModel = thirdViewModel
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unbindService needs the same ServiceConnection object that was passed to the bind,
            // hence the singleton.
            unbindService(ChromeTabsConnection.getInstance())
        } catch (e: Exception) {
            // The service may not have been bound
        }
    }
}
