/*
 * Builds the full-screen shop-menu navigation host, where the caller chooses the start route by
 * name. Its single destination reads the shop id from the back-stack arguments and builds a
 * MenuViewModel through its assisted Hilt factory. It then renders MenuScreen with both that view
 * model and the shared feature view model passed in from outside.
 */
package com.torrovik.feature.shopmenu.presentation.navigation.fullscreen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.torrovik.feature.shopmenu.presentation.navigation.destinations.ShopMenuDestination
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuScreen
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel

@Composable
fun NavGraph(
    viewModel: ShopFeatureViewModel,
    navController: NavHostController,
    startDestinationName: String,
) {
    // The start route must match a route registered below, and ShopMenuDestination's route is the
    // only one, so startDestinationName has to name it.
    NavHost(
        navController = navController,
        startDestination = startDestinationName,
    ) {
        // Inside this scope, route and arguments resolve to ShopMenuDestination's own members.
        with(ShopMenuDestination) {
            composable(
                route = route,
                arguments = arguments,
            ) { navBackStackEntry ->
                val shopId = ShopMenuDestination.shopIdFromArgs(navBackStackEntry.arguments)
                // The view model is scoped to this back-stack entry, so a new entry with another
                // shop id gets a fresh instance, while a given entry keeps its first one. The
                // category is always null from this graph.
                val menuViewModel: MenuViewModel = hiltViewModel(
                    creationCallback = { factory: MenuViewModel.Factory ->
                        factory.create(shopId = shopId, categoryId = null)
                    }
                )
                // The feature view model is shared across destinations, while the menu view model
                // belongs to this entry.
                MenuScreen(
                    featureViewModel = viewModel,
                    menuViewModel = menuViewModel,
                )
            }
        }
    }
}
