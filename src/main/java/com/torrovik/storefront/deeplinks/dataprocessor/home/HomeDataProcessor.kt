/*
 * Maps a home deep link's action data to a home success result. Only the analytics parameters are
 * forwarded; no lookup, validation or other side effect happens along the way.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.home

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor

class HomeDataProcessor : DeepLinkActionDataProcessor<DeepLinkActionData.Home> {

    override suspend fun processActionData(
        deepLinkActionData: DeepLinkActionData.Home
    ): DeepLinkActionDataProcessor.Result.HomeSuccess {
        return DeepLinkActionDataProcessor.Result.HomeSuccess(
            analyticsParams = deepLinkActionData.analyticsParams
        )
    }
}
