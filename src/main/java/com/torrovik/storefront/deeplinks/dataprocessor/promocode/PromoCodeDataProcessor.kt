/*
 * Returns the fixed PromoCodeSuccess result for every promo code deep link, without reading the
 * data passed in and without any other work.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.promocode

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor.Result

class PromoCodeDataProcessor : DeepLinkActionDataProcessor<DeepLinkActionData.PromoCode> {
    override suspend fun processActionData(deepLinkActionData: DeepLinkActionData.PromoCode): Result {
        return Result.PromoCodeSuccess
    }
}
