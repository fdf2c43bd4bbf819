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
    // The same transitions are used for push and pop, so going back animates exactly like going
    // forward.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        enterTransition = NavigationAnimations.enter,
        exitTransition = NavigationAnimations.exit,
        popEnterTransition = NavigationAnimations.enter,
        popExitTransition = NavigationAnimations.exit,
    ) {
        shopHomeScreen(navController, onAction)
        ordersScreen(onAction)

        // Both branches register the same RewardsScreen route, so the graph always holds exactly
        // one destination for it, and the flag only picks its content.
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
        ShopHomeScreen(
            onNavigateToAccount = { onAction(ShopHomeAction.OpenAccountActivity) },
            onNavigateToAboutUs = { aboutUsId -> onAction(ShopHomeAction.OpenAboutUsActivity(aboutUsId)) },
            onShowFeeDisclosureSheet = { onAction(ShopHomeAction.ShowFeeDisclosureSheet(it)) },
            onShippingTypeSelected = {
                onAction(
                    ShopHomeAction.SwitchShippingType(it),
                )
            },
            onNavigateToOrdersScreen = { navController.performBottomNavigation(BottomBarScreen.Orders) {} },
            onMoreRewardsClicked = { onAction(ShopHomeAction.NavigateTo(BottomBarScreen.Rewards)) },
            onLoyaltyModuleAction = { onAction(ShopHomeAction.OnLoyaltyModuleAction(it)) },
        )
    }
}

@Suppress("DEPRECATION")
private fun NavGraphBuilder.ordersScreen(onAction: (ShopHomeAction) -> Unit) {
    composable<OrdersScreen> {
        OrdersScreenRoot(
            screenType = OrdersScreenType.ShopFirstBottomBar,
            topBarConfig =
                TopBarConfig(
                    title = stringResource(R.string.orders_tab_title),
                    navigateBackIcon = null,
                ),
            onEmptyScreenActionClicked = { onAction(ShopHomeAction.EmptyScreenButtonClicked) },
            onCartButtonClicked = { onAction(ShopHomeAction.OpenCart) },
            onOrderByIdClicked = { orderId -> onAction(ShopHomeAction.OpenOrderDetailsById(orderId, false)) },
            onOrderByUuidClicked = { orderUuid -> onAction(ShopHomeAction.OpenOrderDetailsByUuid(orderUuid, false)) },
        )
    }
}

private fun NavGraphBuilder.rewardsScreen(onAction: (ShopHomeAction) -> Unit) {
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
    composable<RewardsScreen> { ComposableStub() }
}
