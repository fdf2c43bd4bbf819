/*
 * Maps a legacy deep-link action to shop-menu action data: a ShopMenu action yields
 * DeepLinkActionData.ShopMenu carrying its shopId, while any other action type throws
 * DeepLinkParamsExtractionException. The string overload returns null for every input.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.shopmenu

import com.torrovik.managers.deeplinking.LegacyFormatAction
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.exception.DeepLinkParamsExtractionException
import com.torrovik.storefront.deeplinks.paramsextractor.ParamsExtractor

class ShopMenuParamsExtractor : ParamsExtractor {

    @Throws(DeepLinkParamsExtractionException::class)
    override suspend fun extractParams(action: LegacyFormatAction): DeepLinkActionData {
        return if (action is LegacyFormatAction.ShopMenu) {
            DeepLinkActionData.ShopMenu(action.shopId)
        } else {
            // Inside with, this is the expected class's simple name, passed after the received
            // action's simple name.
            with(LegacyFormatAction.ShopMenu::class.java.simpleName) {
                throw DeepLinkParamsExtractionException(
                    action::class.java.simpleName,
                    this,
                )
            }
        }
    }

    override suspend fun extractParams(value: String): DeepLinkActionData? {
        return null
    }
}
