/*
 * Home-screen UI state whose defaults give all bottom-bar items, no image or tooltip, and loyalty
 * hidden.
 */
package com.torrovik.storefront.ui.home

import com.torrovik.storefront.ui.home.nav.BottomBarScreen

data class ShopHomeState(
    val allBottomNavItems: List<BottomBarScreen<*>> = BottomBarScreen.all,
    val currentShopImageUrl: String? = null,
    val activeTooltip: ActiveTooltip? = null,
    val shouldShowShopLoyalty: Boolean = false
)
