/*
 * Extracts params for a homepage-with-promo-code link. If that throws, it retries the link as a
 * plain homepage link through HomeParamsExtractor, so a failure in the promo path still gives a
 * homepage result.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.home

import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.FallbackParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeWithPromoParamsExtractor
import com.torrovik.managers.deeplinks.NewFormatAction

class HomeWithPromoFallbackParamsExtractor(
    homeWithPromoParamsExtractor: HomeWithPromoParamsExtractor,
    homeParamsExtractor: HomeParamsExtractor
) : FallbackParamsExtractor<NewFormatAction.HomepageWithPromoCode, NewFormatAction.Homepage>(
    actualParamsExtractor = homeWithPromoParamsExtractor,
    fallbackParamsExtractor = homeParamsExtractor
) {

    /**
     * The homepage action is built from jsonData, analyticsData and destination alone.
     */
    override fun convert(actual: NewFormatAction.HomepageWithPromoCode): NewFormatAction.Homepage {
        return NewFormatAction.Homepage(
            jsonData = actual.jsonData,
            analyticsData = actual.analyticsData,
            destination = actual.destination
        )
    }
}
