/*
 * Pairs optional delivery and pickup banners; either side may be null.
 */
package com.torrovik.feature.shop.domain.models

data class ShopBanners(
    val shopDeliveryBanners: ShopBannerType?,
    val shopPickupBanners: ShopBannerType?
)
