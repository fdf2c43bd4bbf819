/*
 * Produces Menu action data for a menu deep link. The shop id comes from the action itself when
 * present, and otherwise from its Base64-encoded JSON payload; parsed analytics data is then
 * added.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.menu

import com.google.gson.Gson
import com.torrovik.core.utils.decoder.Base64Decoder
import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model.MenuModel
import com.torrovik.managers.deeplinks.NewFormatAction

class MenuParamsExtractor(
    private val base64Decoder: Base64Decoder,
    private val gson: Gson,
    private val analyticsExtractor: AnalyticsExtractor
) : ParamsExtractor<NewFormatAction.Menu> {

    override suspend fun extractParams(deepLinkAction: NewFormatAction.Menu): DeepLinkActionData {
        // An explicit shopId wins. jsonData is decoded only when shopId is null, so a link
        // carrying both never touches the payload.
        var shopId: Int? = deepLinkAction.shopId
        if (shopId == null) {
            val decodedJson = base64Decoder.decode(deepLinkAction.jsonData)
            val menuWrapper = gson.fromJson(decodedJson, MenuModel::class.java)
            // Takes the id from the wrapper's shop object; for example, a decoded payload of
            // {"shop":{"id":42,"name":"A"}} gives 42.
            shopId = menuWrapper.shop.id
        }
        val analyticsData = analyticsExtractor.extract(deepLinkAction.analyticsData)
        return DeepLinkActionData.Menu(shopId, analyticsData)
    }
}
