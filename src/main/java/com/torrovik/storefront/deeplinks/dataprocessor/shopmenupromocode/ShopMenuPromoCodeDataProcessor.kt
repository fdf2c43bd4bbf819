/*
 * Maps a combined shop menu and promo code deep link to ShopMenuPromoCodeSuccess carrying the shop
 * id. No other field of the data is read here.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.shopmenupromocode

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor.Result

class ShopMenuPromoCodeDataProcessor : DeepLinkActionDataProcessor<DeepLinkActionData.ShopMenuPromoCode> {
    override suspend fun processActionData(deepLinkActionData: DeepLinkActionData.ShopMenuPromoCode): Result {
        return Result.ShopMenuPromoCodeSuccess(deepLinkActionData.shopId)
    }
}
