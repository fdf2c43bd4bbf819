/*
 * Declares one constant per section of the shop home screen list, from the shop card header down
 * to the bottom space.
 */
package com.torrovik.feature.shophome.presentation

internal enum class ShopHomeScreenListKeys {
    ShopCardHeader,
    LoyaltyModule,
    ShopCardBottomContent,
    ShippingTypeToggle,
    ReorderSection,
    RecentReorderItemsSection,
    ShopHouseFavorites,
    Deals,
    ShopBestSellers,
    MenuDivider,
    BottomSpace,
}
