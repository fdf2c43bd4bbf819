/*
 * Holds the delivery and pickup banners, either of which may be null.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

data class ShopBanners(
    val deliveryBanner: ShopBannerUI?,
    val pickupBanner: ShopBannerUI?,
)
