/*
 * Extracts params for a menu link. When MenuParamsExtractor throws, it treats the same link as a
 * homepage link and hands it to HomeParamsExtractor.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu

import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.FallbackParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.MenuParamsExtractor
import com.torrovik.managers.deeplinks.NewFormatAction

class MenuFallbackParamsExtractor(
    menuParamsExtractor: MenuParamsExtractor,
    homeParamsExtractor: HomeParamsExtractor
) : FallbackParamsExtractor<NewFormatAction.Menu, NewFormatAction.Homepage>(
    actualParamsExtractor = menuParamsExtractor,
    fallbackParamsExtractor = homeParamsExtractor
) {

    /**
     * Carries over jsonData, analyticsData and destination unchanged, so the homepage extractor
     * sees the same payload and analytics as the menu attempt did.
     */
    override fun convert(actual: NewFormatAction.Menu): NewFormatAction.Homepage {
        return NewFormatAction.Homepage(
            jsonData = actual.jsonData,
            analyticsData = actual.analyticsData,
            destination = actual.destination
        )
    }
}
