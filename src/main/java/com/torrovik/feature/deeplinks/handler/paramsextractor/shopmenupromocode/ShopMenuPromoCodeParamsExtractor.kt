/*
 * Maps a legacy action that opens a shop menu and applies a promo code to combined action data
 * that carries both the shop id and the promo code.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenupromocode

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.managers.deeplinks.LegacyFormatAction

class ShopMenuPromoCodeParamsExtractor : ParamsExtractor<LegacyFormatAction.OpenShopMenuAndApplyPromoCode> {
    override suspend fun extractParams(deepLinkAction: LegacyFormatAction.OpenShopMenuAndApplyPromoCode): DeepLinkActionData {
        // Inside with, the action is the receiver, so shopId and promoCode below are read from it.
        return with(deepLinkAction) {
            DeepLinkActionData.ShopMenuPromoCode(
                shopId = shopId,
                promoCode = promoCode,
            )
        }
    }
}
