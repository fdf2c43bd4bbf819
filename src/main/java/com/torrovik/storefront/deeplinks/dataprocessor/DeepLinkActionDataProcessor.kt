/*
 * Defines the contract for turning one kind of parsed deep-link action data into a single outcome.
 * Each implementation is bound to one DeepLinkActionData subtype and suspends while producing a
 * Result. Depending on the subclass, the Result carries a shop id, a promo code, order details
 * and/or optional analytics parameters.
 */
package com.torrovik.storefront.deeplinks.dataprocessor

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model.ShopWithPromo
import com.torrovik.remote.models.order.ViewOrderDetails

interface DeepLinkActionDataProcessor<T : DeepLinkActionData> {

    /**
     * This is a suspend function, so it must be called from a coroutine, and an implementation can
     * await other work before it returns a Result.
     */
    suspend fun processActionData(deepLinkActionData: T): Result

    /**
     * Result is sealed, so a when expression over it can be exhaustive. Adding a subclass means
     * every exhaustive when over Result must handle the new case.
     */
    sealed class Result {
        /**
         * The analytics parameters are nullable, so callers must handle null as well as a map.
         */
        data class HomeSuccess(val analyticsParams: Map<String, String>?) : Result()
        data class HomeWithPromoSuccess(val promoCode: String, val analyticsParams: Map<String, String>?) : Result()
        data class ShopMenuSuccess(val shopId: Int) : Result()
        data class ShopMenuPromoCodeSuccess(val shopId: Int) : Result()
        data class MenuSuccess(val shopId: Int, val analyticsParams: Map<String, String>?) : Result()
        data class MenuWithPromoSuccess(val data: ShopWithPromo, val analyticsParams: Map<String, String>?) : Result()

        sealed class OrderConfirmationSuccess : Result() {
            data class ByOrderId(val orderId: Long, val analyticsParams: Map<String, String>?) : Result()
            data class ByOrderDetails(val data: ViewOrderDetails, val analyticsParams: Map<String, String>?) : Result()
        }
        data class OrderTrackingSuccess(val orderDetails: ViewOrderDetails) : Result()
        object PromoCodeSuccess : Result()
        object AccountSuccess : Result()
        data object SearchSuccess : Result()
        data object RewardsSuccess : Result()
        data object ShopMapSuccess : Result()
        object MagicCartShopSuccess : Result()
        object MagicCartSuccess : Result()
    }
}
