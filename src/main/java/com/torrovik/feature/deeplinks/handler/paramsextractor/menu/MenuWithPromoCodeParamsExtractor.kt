/*
 * Produces MenuWithPromo action data. It decodes the action's Base64 JSON into a ShopWithPromo,
 * which holds both the shop and the promo code, and pairs it with parsed analytics data.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.menu

import com.google.gson.Gson
import com.torrovik.core.utils.decoder.Base64Decoder
import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model.ShopWithPromo
import com.torrovik.managers.deeplinks.NewFormatAction

class MenuWithPromoCodeParamsExtractor(
    private val base64Decoder: Base64Decoder,
    private val gson: Gson,
    private val analyticsExtractor: AnalyticsExtractor
) : ParamsExtractor<NewFormatAction.MenuWithPromoCode> {

    override suspend fun extractParams(deepLinkAction: NewFormatAction.MenuWithPromoCode): DeepLinkActionData {
        // Unlike the plain menu extractor, this one has no shortcut through a field on the action,
        // so the payload is always decoded.
        val decodedJson = base64Decoder.decode(deepLinkAction.jsonData)
        // The whole parsed object is passed on, not just the shop id.
        val shopWithPromo = gson.fromJson(decodedJson, ShopWithPromo::class.java)
        val analyticsData = analyticsExtractor.extract(deepLinkAction.analyticsData)
        return DeepLinkActionData.MenuWithPromo(shopWithPromo, analyticsData)
    }
}
