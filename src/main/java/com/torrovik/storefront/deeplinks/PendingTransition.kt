/*
 * Closed set of pending-transition states. Only PostOrder carries data, its order details, and
 * every other case is a singleton object, so when expressions can cover all cases without an else.
 */
package com.torrovik.storefront.deeplinks

import com.torrovik.remote.models.order.ViewOrderDetails

sealed class PendingTransition {
    object Initial : PendingTransition()
    object Processing : PendingTransition()
    data class PostOrder(
        val viewOrderDetails: ViewOrderDetails
    ) : PendingTransition()
    object MagicCart : PendingTransition()
    object MagicCartShopMenu : PendingTransition()
    object ShopMenu : PendingTransition()
    object PromoCode : PendingTransition()
    object ShopMenuPromoCode : PendingTransition()
    object NoPendingTransition : PendingTransition()
}
