/*
 * Maps a legacy shop menu action to shop menu action data, passing the shop id through as is.
 * Nothing is validated or fetched here.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenu

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.managers.deeplinks.LegacyFormatAction

class ShopMenuParamsExtractor : ParamsExtractor<LegacyFormatAction.ShopMenu> {
    override suspend fun extractParams(deepLinkAction: LegacyFormatAction.ShopMenu): DeepLinkActionData {
        return DeepLinkActionData.ShopMenu(deepLinkAction.shopId)
    }
}
