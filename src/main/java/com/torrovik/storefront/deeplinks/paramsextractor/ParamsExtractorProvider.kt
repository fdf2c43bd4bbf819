/*
 * Selects the params extractor for a parsed deep link action. One overload handles legacy-format
 * actions and the other handles new-format actions, and both draw on the same five extractor
 * instances supplied at construction. Each `when` is an expression with no `else`, so a new action
 * subtype must be mapped before the code compiles.
 */
package com.torrovik.storefront.deeplinks.paramsextractor

import com.torrovik.managers.deeplinking.LegacyFormatAction
import com.torrovik.managers.deeplinking.NewFormatAction
import com.torrovik.storefront.deeplinks.paramsextractor.magiccart.MagicCartParamsExtractor
import com.torrovik.storefront.deeplinks.paramsextractor.ordertracking.OrderTrackingParamsExtractor
import com.torrovik.storefront.deeplinks.paramsextractor.promocode.PromoCodeParamsExtractor
import com.torrovik.storefront.deeplinks.paramsextractor.shopmenu.ShopMenuParamsExtractor
import com.torrovik.storefront.deeplinks.paramsextractor.shopmenupromocode.ShopMenuPromoCodeParamsExtractor

class ParamsExtractorProvider(
    private val orderTrackingParamsExtractor: OrderTrackingParamsExtractor,
    private val shopMenuParamsExtractor: ShopMenuParamsExtractor,
    private val promoCodeParamsExtractor: PromoCodeParamsExtractor,
    private val magicCartParamsExtractor: MagicCartParamsExtractor,
    private val shopMenuPromoCodeParamsExtractor: ShopMenuPromoCodeParamsExtractor,
) {

    /**
     * Each legacy action maps to exactly one extractor. `ApplyPromoCode` and
     * `OpenShopMenuAndApplyPromoCode` go to different extractors.
     */
    fun getParamsExtractor(legacyAction: LegacyFormatAction): ParamsExtractor =
        when (legacyAction) {
            is LegacyFormatAction.OrderTracking -> orderTrackingParamsExtractor
            is LegacyFormatAction.ShopMenu -> shopMenuParamsExtractor
            is LegacyFormatAction.ApplyPromoCode -> promoCodeParamsExtractor
            is LegacyFormatAction.MagicCart -> magicCartParamsExtractor
            is LegacyFormatAction.OpenShopMenuAndApplyPromoCode -> shopMenuPromoCodeParamsExtractor
        }

    /**
     * No new-format action maps to the promo code or shop menu promo code extractors, so here they
     * are reached only through legacy actions. `MagicCart` and `MagicCartShopMenu` share one
     * extractor.
     */
    fun getParamsExtractor(newFormatAction: NewFormatAction): ParamsExtractor =
        when (newFormatAction) {
            is NewFormatAction.OrderTracking -> orderTrackingParamsExtractor
            is NewFormatAction.ShopMenu -> shopMenuParamsExtractor
            is NewFormatAction.MagicCart,
            is NewFormatAction.MagicCartShopMenu -> magicCartParamsExtractor
        }
}
