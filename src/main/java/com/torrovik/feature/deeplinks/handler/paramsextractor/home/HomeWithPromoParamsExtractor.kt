/*
 * Builds HomeWithPromo action data from a homepage-with-promo action. It combines the promo code
 * decoded from the action's jsonData with the action's parsed analytics data.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.home

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor
import com.torrovik.managers.deeplinks.NewFormatAction

class HomeWithPromoParamsExtractor(
    private val promoExtractor: HomePromoCodeExtractor,
    private val analyticsExtractor: AnalyticsExtractor
) : ParamsExtractor<NewFormatAction.HomepageWithPromoCode> {

    override suspend fun extractParams(deepLinkAction: NewFormatAction.HomepageWithPromoCode): DeepLinkActionData {
        // This runs before analytics extraction. A payload without a promo code therefore fails
        // here, and the analytics data is never parsed.
        val promoCode = promoExtractor.getPromoCode(deepLinkAction.jsonData)
        val analyticsData = analyticsExtractor.extract(deepLinkAction.analyticsData)
        return DeepLinkActionData.HomeWithPromo(promoCode, analyticsData)
    }
}
