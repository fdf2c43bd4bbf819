package com.torrovik.storefront.deeplinks.actionhandler

import com.torrovik.remote.models.order.ViewOrderDetails

/**
 * The base defaults splashScreenData to null and only OrderTracking overrides it as non-null, so
 * any code reading it through the base type must handle null.
 */
sealed class DeepLinkActionData(open val splashScreenData: SplashScreenData? = null) {
    data class ShopMenu(val shopId: Int) : DeepLinkActionData()
    data class PromoCode(val promoCode: String) : DeepLinkActionData()
    data class ShopMenuPromoCode(val promoCode: String, val shopId: Int) : DeepLinkActionData()
    data class MagicCart(val activityId: String) : DeepLinkActionData()
    data class MagicCartShopMenu(val activityId: String) : DeepLinkActionData()
    data class OrderTracking(
        override val splashScreenData: SplashScreenData,
        val orderTrackingInfo: ViewOrderDetails
    ) : DeepLinkActionData()
}
