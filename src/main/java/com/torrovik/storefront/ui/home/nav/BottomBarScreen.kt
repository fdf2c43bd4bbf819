/*
 * Describes each bottom-bar tab: its title string, icon drawable, test tag and the serializable
 * route object it opens. Each tab is a singleton, and the type parameter ties it to its own route
 * type.
 */
package com.torrovik.storefront.ui.home.nav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrovik.storefront.R

sealed class BottomBarScreen<T : Any>(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val testTag: String,
    val route: T,
) {
    data object ShopHome : BottomBarScreen<ShopHomeScreen>(
        title = R.string.bottom_navigation_home_title,
        icon = R.drawable.ic_home,
        testTag = "navHome",
        route = ShopHomeScreen,
    )

    data object Orders : BottomBarScreen<OrdersScreen>(
        title = R.string.bottom_navigation_orders_title,
        icon = R.drawable.ic_receipt_list,
        testTag = "navOrders",
        route = OrdersScreen,
    )

    data object Rewards : BottomBarScreen<RewardsScreen>(
        title = R.string.bottom_navigation_rewards_title,
        icon = R.drawable.ic_reward,
        testTag = "navRewards",
        route = RewardsScreen,
    )

    companion object {
        /**
         * Each read builds a new list in the fixed order ShopHome, Orders, Rewards. A newly
         * declared tab does not appear here until it is added to this list.
         */
        val all: List<BottomBarScreen<*>>
            get() = listOf(ShopHome, Orders, Rewards)
    }
}
