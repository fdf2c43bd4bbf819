package com.torrovik.feature.shophome.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

/**
 * Use as an event to notify when user clicks on a semantic tab.
 * Tab options: shop, orders, rewards, shop_switcher
 * Shop -> User is in shop order taking
 * Orders -> User is in upcoming orders
 * Rewards -> User is in his reward center
 * Shop_switcher -> User is in the shop switcher overlay
 */
data class TabSelectedEvent(
    val selectedTab: TabOptions,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("tab_name"),
) {
    companion object {
        private const val EVENT_NAME = "selected_tab"
    }

    /**
     * value is the string reported as tab_name; renaming an entry keeps reported data stable,
     * while editing value changes it.
     */
    enum class TabOptions(val value: String) {
        Shop("shop"),
        Orders("orders"),
        Rewards("rewards"),
        ShopSwitcher("shop_switcher")
    }

    /**
     * Key mirrors the single entry in requiredProperties.
     */
    override fun getParams(): Map<String, Any?> =
        mapOf("tab_name" to selectedTab.value)
}
