/*
 * Turns a shop menu deep link into a ShopMenuSuccess result that carries the link's shop id.
 * Nothing is cached, fetched or changed along the way.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.shopmenu

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor.Result

class ShopMenuDataProcessor : DeepLinkActionDataProcessor<DeepLinkActionData.ShopMenu> {
    override suspend fun processActionData(deepLinkActionData: DeepLinkActionData.ShopMenu): Result {
        return Result.ShopMenuSuccess(deepLinkActionData.shopId)
    }
}
