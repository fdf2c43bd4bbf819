/*
 * Maps a legacy deep-link action to shop-menu promo-code data: only OpenShopMenuAndApplyPromoCode
 * is accepted, and its promoCode and shopId are passed on positionally in that order. Any other
 * action type throws an extraction exception naming the received and expected class names.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.shopmenupromocode

import com.torrovik.managers.deeplinking.LegacyFormatAction
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.exception.DeepLinkParamsExtractionException
import com.torrovik.storefront.deeplinks.paramsextractor.ParamsExtractor

class ShopMenuPromoCodeParamsExtractor : ParamsExtractor {

    @Throws(DeepLinkParamsExtractionException::class)
    override suspend fun extractParams(action: LegacyFormatAction): DeepLinkActionData {
        return if (action is LegacyFormatAction.OpenShopMenuAndApplyPromoCode) {
            DeepLinkActionData.ShopMenuPromoCode(
                action.promoCode,
                action.shopId,
            )
        } else {
            with(LegacyFormatAction.OpenShopMenuAndApplyPromoCode::class.java.simpleName) {
                throw DeepLinkParamsExtractionException(
                    action::class.java.simpleName,
                    this,
                )
            }
        }
    }

    override suspend fun extractParams(value: String): DeepLinkActionData? {
        // Returns null for every string, so raw values never produce data through this extractor.
        return null
    }
}
