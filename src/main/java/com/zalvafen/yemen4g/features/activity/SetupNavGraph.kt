/*
 * Builds the navigation host with a single route, plans, which is also the start destination and
 * shows PlansScreen.
 */
package com.zalvafen.yemen4g.features.activity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import first.FirstViewModel
import second.SecondViewModel
import third.ThirdViewModel

/** Route of the plans screen, the start destination and the only screen. */
const val PLANS_ROUTE = "plans"

/** The app's navigation graph on the given controller: the plans screen is its one destination. */
@Composable
fun SetupNavGraph(
    navController: NavHostController,
    firstViewModel: FirstViewModel,
    secondViewModel: SecondViewModel,
    thirdViewModel: ThirdViewModel
) {
    // Navigating to any route other than PLANS_ROUTE fails, since it is the only destination
    // registered.
    NavHost(navController = navController, startDestination = PLANS_ROUTE) {
        composable(PLANS_ROUTE) { PlansScreen() }
    }
}
