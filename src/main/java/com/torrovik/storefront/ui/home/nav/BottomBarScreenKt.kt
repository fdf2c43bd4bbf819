/*
 * Maps each bottom-bar tab to the tab option reported in analytics.
 */
@file:JvmName("BottomBarScreenKt")

package com.torrovik.storefront.ui.home.nav

import com.torrovik.feature.shophome.domain.analytics.TabSelectedEvent

fun BottomBarScreen<*>.toAnalyticsTab(): TabSelectedEvent.TabOptions {
    // Because BottomBarScreen is sealed, this when has no else branch, so adding a tab breaks
    // compilation until it is mapped here.
    return when (this) {
        BottomBarScreen.Orders -> TabSelectedEvent.TabOptions.Orders
        BottomBarScreen.Rewards -> TabSelectedEvent.TabOptions.Rewards
        BottomBarScreen.ShopHome -> TabSelectedEvent.TabOptions.Shop
    }
}
