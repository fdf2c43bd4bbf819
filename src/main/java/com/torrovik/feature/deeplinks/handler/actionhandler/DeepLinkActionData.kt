/*
 * Models every destination a deep link can resolve to as one sealed hierarchy, so handlers can
 * branch exhaustively with when. Each subtype carries only its destination's parameters, several
 * with an optional analytics map. Only ByOrderDetails and OrderTracking supply a non-null
 * splashScreenData; all other cases inherit the null default.
 */
package com.torrovik.feature.deeplinks.handler.actionhandler

import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model.ShopWithPromo
import com.torrovik.remote.models.order.ViewOrderDetails

/**
 * splashScreenData is open so subtypes can redeclare it as a constructor property.
 */
sealed class DeepLinkActionData(
    open val splashScreenData: SplashScreenData? = null,
) {
    data class Home(val analyticsParams: Map<String, String>?) : DeepLinkActionData()

    data class HomeWithPromo(
        val promoCode: String,
        val analyticsParams: Map<String, String>?,
    ) : DeepLinkActionData()

    data class Menu(
        val shopId: Int,
        val analyticsParams: Map<String, String>?,
    ) : DeepLinkActionData()

    data class MenuWithPromo(
        val data: ShopWithPromo,
        val analyticsParams: Map<String, String>?,
    ) : DeepLinkActionData()

    /**
     * A plain object rather than a data object, so its toString uses the default
     * class-name-and-hash form.
     */
    object Account : DeepLinkActionData()

    data object Search : DeepLinkActionData()

    data class PromoCode(val promoCode: String) : DeepLinkActionData()

    data class MagicCart(val activityId: String) : DeepLinkActionData()

    data class MagicCartShopMenu(val activityId: String) : DeepLinkActionData()

    /**
     * Being sealed itself, OrderConfirmation lets a when match both order sources together or
     * separately.
     */
    sealed class OrderConfirmation : DeepLinkActionData() {
        data class ByOrderId(
            val orderId: Long,
            val analyticsParams: Map<String, String>?,
        ) : OrderConfirmation()

        /**
         * Narrows splashScreenData to non-null, so code holding this type needs no null check.
         */
        data class ByOrderDetails(
            override val splashScreenData: SplashScreenData,
            val data: ViewOrderDetails,
            val analyticsParams: Map<String, String>?,
        ) : OrderConfirmation()
    }

    data class ShopMenuPromoCode(val promoCode: String, val shopId: Int) : DeepLinkActionData()

    data class ShopMenu(val shopId: Int) : DeepLinkActionData()

    data object Rewards : DeepLinkActionData()

    data object ShopMap : DeepLinkActionData()

    data class OrderTracking(
        override val splashScreenData: SplashScreenData,
        val orderTrackingInfo: ViewOrderDetails,
    ) : DeepLinkActionData()
}
