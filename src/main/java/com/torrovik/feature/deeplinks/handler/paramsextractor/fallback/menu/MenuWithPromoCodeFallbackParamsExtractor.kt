/*
 * Forms a two-level chain. A menu-with-promo-code link first goes to
 * MenuWithPromoCodeParamsExtractor. On failure it becomes a menu link for
 * MenuFallbackParamsExtractor, which may in turn fall back to a homepage link.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu

import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.FallbackParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.MenuWithPromoCodeParamsExtractor
import com.torrovik.managers.deeplinks.NewFormatAction

class MenuWithPromoCodeFallbackParamsExtractor(
    menuWithPromoParamsExtractor: MenuWithPromoCodeParamsExtractor,
    menuParamsExtractor: MenuFallbackParamsExtractor
) : FallbackParamsExtractor<NewFormatAction.MenuWithPromoCode, NewFormatAction.Menu>(
    actualParamsExtractor = menuWithPromoParamsExtractor,
    fallbackParamsExtractor = menuParamsExtractor
) {

    /**
     * Only jsonData, analyticsData and destination carry over into the menu action.
     */
    override fun convert(actual: NewFormatAction.MenuWithPromoCode): NewFormatAction.Menu {
        return NewFormatAction.Menu(
            jsonData = actual.jsonData,
            analyticsData = actual.analyticsData,
            destination = actual.destination
        )
    }
}
