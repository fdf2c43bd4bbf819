/*
 * Lists the legacy bottom navigation items and maps each one to its navigation destination. The
 * when covers every constant, so a new item must add a branch to compile.
 */
package com.torrovik.storefront.widget

import com.torrovik.storefront.ui.home.nav.AccountScreen
import com.torrovik.storefront.ui.home.nav.OrdersScreen
import com.torrovik.storefront.ui.home.nav.RewardsScreen
import com.torrovik.storefront.ui.home.nav.ShopHomeScreen

enum class NavigationItemType {

    HOME,
    MY_ORDERS,
    ACCOUNT,
    REWARDS;

    fun mapLegacyItemToNavDestination() = when (this) {
        HOME -> ShopHomeScreen
        MY_ORDERS -> OrdersScreen
        REWARDS -> RewardsScreen
        ACCOUNT -> AccountScreen
    }
}
