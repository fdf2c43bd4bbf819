/*
 * Turns a legacy apply-promo-code action into action data carrying its promo code. The
 * string-based overload always returns null, so all work goes through the action overload.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.promocode

import com.torrovik.managers.deeplinking.LegacyFormatAction
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.exception.DeepLinkParamsExtractionException
import com.torrovik.storefront.deeplinks.paramsextractor.ParamsExtractor

class PromoCodeParamsExtractor : ParamsExtractor {

    override suspend fun extractParams(action: LegacyFormatAction): DeepLinkActionData {
        return if (action is LegacyFormatAction.ApplyPromoCode) {
            DeepLinkActionData.PromoCode(promoCode = action.promoCode)
        } else {
            // Any other action subtype is a caller error. The exception names the class it
            // received and the expected ApplyPromoCode class.
            throw DeepLinkParamsExtractionException(
                action::class.java.simpleName,
                LegacyFormatAction.ApplyPromoCode::class.java.simpleName
            )
        }
    }

    // Only legacy-format actions are handled by this extractor.
    override suspend fun extractParams(deepLink: String): DeepLinkActionData? = null
}
