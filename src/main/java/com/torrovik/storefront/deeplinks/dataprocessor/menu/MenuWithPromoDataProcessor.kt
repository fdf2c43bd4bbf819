/*
 * Wraps a menu-with-promo deep link's payload into its success result, passing the data object and
 * analytics parameters through exactly as given. This processor does not inspect the payload's
 * contents.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.menu

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor

class MenuWithPromoDataProcessor : DeepLinkActionDataProcessor<DeepLinkActionData.MenuWithPromo> {

    override suspend fun processActionData(
        deepLinkActionData: DeepLinkActionData.MenuWithPromo
    ): DeepLinkActionDataProcessor.Result.MenuWithPromoSuccess =
        DeepLinkActionDataProcessor.Result.MenuWithPromoSuccess(
            data = deepLinkActionData.data,
            analyticsParams = deepLinkActionData.analyticsParams
        )
}
