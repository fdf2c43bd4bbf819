/*
 * Builds the navigation host for the shop home area, with home, orders and rewards destinations.
 * Nearly all events from these screens are forwarded as ShopHomeAction values to the caller's
 * onAction rather than handled here. The composable behind the rewards route is chosen from state
 * whenever the graph is built.
 */
package com.torrovik.storefront.ui.home.nav

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.torrovik.feature.loyalty.presentation.ui.LoyaltyScreenRoot
import com.torrovik.feature.orders.presentation.ui.OrdersScreenRoot
import com.torrovik.feature.orders.presentation.ui.OrdersScreenType
import com.torrovik.feature.orders.presentation.ui.TopBarConfig
import com.torrovik.feature.shophome.presentation.ShopHomeScreen
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyScreen
import com.torrovik.storefront.R
import com.torrovik.storefront.ui.home.ShopHomeAction
import com.torrovik.storefront.ui.home.ShopHomeState

@Composable
fun HomeNavGraph(
    state: ShopHomeState,
    navController: NavHostController,
    startDestination: Any = ShopHomeScreen,
    onAction: (ShopHomeAction) -> Unit,
) {
    // Push and pop use the same transitions, so going back animates exactly like going forward.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        enterTransition = NavigationAnimations.enter,
        exitTransition = NavigationAnimations.exit,
        popEnterTransition = NavigationAnimations.enter,
        popExitTransition = NavigationAnimations.exit,
    ) {
        // Home needs navController as well as onAction because one of its callbacks navigates
        // directly instead of emitting an action.
        shopHomeScreen(navController, onAction)
        ordersScreen(onAction)

        // Both branches register the RewardsScreen route, so only one of the two composables is
        // reachable under it. Flipping shouldShowShopLoyalty changes what that route shows without
        // changing the route itself.
        if (state.shouldShowShopLoyalty) {
            shopLoyaltyScreen()
        } else {
            rewardsScreen(onAction)
        }
    }
}

private fun NavGraphBuilder.shopHomeScreen(
    navController: NavHostController,
    onAction: (ShopHomeAction) -> Unit,
) {
    composable<ShopHomeScreen> {
        // View all orders calls performBottomNavigation on the controller directly, while view all
        // rewards sends NavigateTo through onAction. Any handling of NavigateTo therefore never
        // runs for the orders switch.
        ShopHomeScreen(
            onAccountActivityOpen = { onAction(ShopHomeAction.OpenAccountActivity) },
            onAboutUsActivityOpen = { aboutUsId -> onAction(ShopHomeAction.OpenAboutUsActivity(aboutUsId)) },
            onFeeDisclosureSheetOpen = { onAction(ShopHomeAction.ShowFeeDisclosureSheet(it)) },
            onShippingTypeSwitch = {
                onAction(
                    ShopHomeAction.SwitchShippingType(it),
                )
            },
            onViewAllOrders = { navController.performBottomNavigation(BottomBarScreen.Orders) {} },
            onViewAllRewards = { onAction(ShopHomeAction.NavigateTo(BottomBarScreen.Rewards)) },
            onLoyaltyAction = { onAction(ShopHomeAction.OnLoyaltyModuleAction(it)) },
        )
    }
}

@Suppress("DEPRECATION")
private fun NavGraphBuilder.ordersScreen(onAction: (ShopHomeAction) -> Unit) {
    composable<OrdersScreen> {
        // The orders screen is placed as the shop-first bottom bar tab, with a titled top bar and
        // no left action. Both order-detail lookups pass false as the second action argument.
        OrdersScreenRoot(
            screenLocation = OrdersScreenType.ShopFirstBottomBar,
            topBarConfig =
                TopBarConfig(
                    title = stringResource(R.string.orders_tab_title),
                    actionLeft = null,
                ),
            onEmptyScreenButtonClick = { onAction(ShopHomeAction.EmptyScreenButtonClicked) },
            onOpenCart = { onAction(ShopHomeAction.OpenCart) },
            onOpenOrderDetailsById = { orderId -> onAction(ShopHomeAction.OpenOrderDetailsById(orderId, false)) },
            onOpenOrderDetailsByUuid = { orderUuid -> onAction(ShopHomeAction.OpenOrderDetailsByUuid(orderUuid, false)) },
        )
    }
}

private fun NavGraphBuilder.rewardsScreen(onAction: (ShopHomeAction) -> Unit) {
    // The rewards screen is given no controller, so its web pages, sheets and both sign-in flows
    // reach the app only through onAction.
    composable<RewardsScreen> {
        LoyaltyScreenRoot(
            onLaunchWebPage = { url, title -> onAction(ShopHomeAction.LaunchWebPage(url, title)) },
            onShowRedeemRewardSheet = { onAction(ShopHomeAction.ShowRedeemRewardSheet) },
            onShowAchievementDetailSheet = { onAction(ShopHomeAction.ShowAchievementDetailSheet(it)) },
            onLaunchSignInWithEmail = { onAction(ShopHomeAction.LaunchSignInWithEmail) },
            onLaunchSignInWithGoogle = { onAction(ShopHomeAction.LaunchSignInWithGoogle) },
        )
    }
}

@Suppress("DEPRECATION")
private fun NavGraphBuilder.shopLoyaltyScreen() {
    composable<RewardsScreen> { ShopLoyaltyScreen() }
}
