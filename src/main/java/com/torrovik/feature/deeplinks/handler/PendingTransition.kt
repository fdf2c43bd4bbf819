/*
 * Models pending deep-link outcomes as a sealed hierarchy under WebToAppTransition, so a when over
 * it can be exhaustive. Subtypes carry only the data their case needs, such as a shop id, order id
 * or promo payload, while the NewDeepLink branch also requires an optional analytics map.
 * isDirectPendingTransition splits the subtypes into two groups.
 */
package com.torrovik.feature.deeplinks.handler

import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model.ShopWithPromo
import com.torrovik.remote.models.order.ViewOrderDetails

sealed class PendingTransition : WebToAppTransition() {
    // Direct Pending Transition
    fun isDirectPendingTransition(): Boolean {
        // Ten subtypes count as direct, three of them NewDeepLink cases; Home, Order, Account,
        // both MagicCart cases and NoPendingTransition return false, as will any new subtype not
        // added here.
        return when (this) {
            is ShopMenu,
            is PromoCode,
            is ShopMenuPromoCode,
            is PostOrder,
            is Search,
            is ShopMap,
            is Rewards,
            is Menu,
            is HomeWithPromo,
            is MenuWithPromo -> true
            else -> false
        }
    }

    // New Deep Link Pending Transition
    sealed class NewDeepLink : PendingTransition() {
        /**
         * May be null, so a link can carry no analytics.
         */
        abstract val analyticsData: Map<String, String>?
    }

    data object Search : PendingTransition()

    object MagicCart : PendingTransition()

    object MagicCartShopMenu : PendingTransition()

    data class ShopMenu(val shopId: Int) : PendingTransition()

    data class Home(
        override val analyticsData: Map<String, String>?,
    ) : NewDeepLink()

    data class Menu(val shopId: Int, override val analyticsData: Map<String, String>?) : NewDeepLink()

    data class MenuWithPromo(
        val data: ShopWithPromo,
        override val analyticsData: Map<String, String>?,
    ) : NewDeepLink()

    data class HomeWithPromo(val promoCode: String, override val analyticsData: Map<String, String>?) :
        NewDeepLink()

    data object Rewards : PendingTransition()

    object Account : PendingTransition()

    object PromoCode : PendingTransition()

    object ShopMenuPromoCode : PendingTransition()

    data class PostOrder(val viewOrderDetails: ViewOrderDetails) : PendingTransition()

    object NoPendingTransition : PendingTransition()

    data class Order(val orderId: Long) : PendingTransition()

    data object ShopMap : PendingTransition()
}
