/*
 * Names UI components for analytics, each mapped to the string reported as its value.
 */
package com.torrovik.analytics.core

enum class ApplicationElement(val value: String) {
    AchievementsModule("achievement_module"),
    AddOnModule("add_on_module"),
    AddressesModule("addresses_module"),
    LoyaltyInfoSheet("loyalty_info_sheet"),
    ProductListModule("product_list_module"),
    ReorderModule("reorder_module"),
    /**
     * ReorderModuleTitle reports as reorder_module_shop_name, so value strings do not always
     * follow the constant names; emit value, not name.
     */
    ReorderModuleButton("reorder_module_view_shop_button"),
    ReorderModuleImage("reorder_module_image"),
    ReorderModuleTitle("reorder_module_shop_name"),
    ShopCollectionVertical("vertical_shop_collection"),
    OrderCard("order_card"),
    OrderTrackingCard("order_tracking_card"),
    NotificationCard("notification_card"),
    TransitionedRewardsCard("transitioned_rewards_card"),
    Toggle("toggle"),
    LoyaltyCard("loyalty_card"),
    RecentOrderedItemCard("recent_ordered_item_card")
}
