/*
 * Converts a home-with-promo deep link into its success result by copying the promo code and
 * analytics parameters across unchanged. The promo code is not checked or resolved at this step,
 * so whatever the link carried is passed on.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.home

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor

class HomeWithPromoDataProcessor : DeepLinkActionDataProcessor<DeepLinkActionData.HomeWithPromo> {

    override suspend fun processActionData(
        deepLinkActionData: DeepLinkActionData.HomeWithPromo
    ): DeepLinkActionDataProcessor.Result.HomeWithPromoSuccess {
        return DeepLinkActionDataProcessor.Result.HomeWithPromoSuccess(
            promoCode = deepLinkActionData.promoCode,
            analyticsParams = deepLinkActionData.analyticsParams
        )
    }
}
