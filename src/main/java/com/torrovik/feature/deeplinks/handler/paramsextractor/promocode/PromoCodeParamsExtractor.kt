/*
 * Turns a legacy apply-promo-code action into promo code action data by copying its code
 * unchanged. Nothing is looked up, so the call finishes without suspending.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.promocode

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.managers.deeplinks.LegacyFormatAction

class PromoCodeParamsExtractor : ParamsExtractor<LegacyFormatAction.ApplyPromoCode> {
    override suspend fun extractParams(deepLinkAction: LegacyFormatAction.ApplyPromoCode): DeepLinkActionData {
        return DeepLinkActionData.PromoCode(deepLinkAction.promoCode)
    }
}
