/*
 * Answers a magic cart shop menu deep link with a fixed shop success result. The action data is
 * ignored, so no identifiers or analytics values are carried into the result.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.magiccart

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor

class MagicCartShopMenuDataProcessor :
    DeepLinkActionDataProcessor<DeepLinkActionData.MagicCartShopMenu> {

    override suspend fun processActionData(
        deepLinkActionData: DeepLinkActionData.MagicCartShopMenu
    ): DeepLinkActionDataProcessor.Result {
        return DeepLinkActionDataProcessor.Result.MagicCartShopSuccess
    }
}
