/*
 * Maps a menu deep link to a menu success result by copying the shop id and analytics parameters
 * from the action data. The result is built inline, with no lookup or side effect.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.menu

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor

class MenuDataProcessor : DeepLinkActionDataProcessor<DeepLinkActionData.Menu> {

    override suspend fun processActionData(
        deepLinkActionData: DeepLinkActionData.Menu
    ): DeepLinkActionDataProcessor.Result.MenuSuccess =
        DeepLinkActionDataProcessor.Result.MenuSuccess(
            shopId = deepLinkActionData.shopId,
            analyticsParams = deepLinkActionData.analyticsParams
        )
}
