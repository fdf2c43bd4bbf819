/*
 * Picks the data processor for a piece of deep link action data from five processors supplied at
 * construction. The `when` is an expression with no `else`, so adding a new `DeepLinkActionData`
 * subtype fails to compile until it is mapped here.
 */
package com.torrovik.storefront.deeplinks.dataprocessor

import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.ordertracking.OrderTrackingDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.promocode.PromoCodeDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenu.ShopMenuDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenupromocode.ShopMenuPromoCodeDataProcessor

class DataProcessorProvider(
    private val orderTrackingDataProcessor: OrderTrackingDataProcessor,
    private val magicCartDataProcessor: MagicCartDataProcessor,
    private val shopMenuDataProcessor: ShopMenuDataProcessor,
    private val promoCodeDataProcessor: PromoCodeDataProcessor,
    private val shopMenuPromoCodeDataProcessor: ShopMenuPromoCodeDataProcessor,
) {

    /**
     * The result is star-projected because each processor is typed to its own data kind.
     * `MagicCart` and `MagicCartShopMenu` both go to the one magic cart processor. Every call
     * returns the same injected instances.
     */
    fun getDeepLinkDataLoader(deepLinkActionData: DeepLinkActionData): DeepLinkActionDataProcessor<*> =
        when (deepLinkActionData) {
            is DeepLinkActionData.OrderTracking -> orderTrackingDataProcessor
            is DeepLinkActionData.PromoCode -> promoCodeDataProcessor
            is DeepLinkActionData.ShopMenu -> shopMenuDataProcessor
            is DeepLinkActionData.ShopMenuPromoCode -> shopMenuPromoCodeDataProcessor
            is DeepLinkActionData.MagicCart,
            is DeepLinkActionData.MagicCartShopMenu -> magicCartDataProcessor
        }
}
