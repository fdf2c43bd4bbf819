/*
 * Builds the navigation data for an order-confirmation deep link in one of two ways. When the
 * action carries an order id, only that id and the extracted analytics are returned. Otherwise the
 * action's jsonData is Base64-decoded and parsed by Gson into OrderConfirmationData. Its order
 * details then go to OrderDetailsDataMapper, whose splash-screen data and view details fill the
 * ByOrderDetails result.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.orderconfirmation

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torrovik.core.exceptions.IllegalDeepLinkDataException
import com.torrovik.core.utils.decoder.Base64Decoder
import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.orderconfirmation.model.OrderConfirmationData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderDetailsDataMapper
import com.torrovik.managers.deeplinks.NewFormatAction

class OrderConfirmationParamsExtractor(
    private val base64Decoder: Base64Decoder,
    private val gson: Gson,
    private val analyticsExtractor: AnalyticsExtractor,
    private val mapper: OrderDetailsDataMapper
) : ParamsExtractor<NewFormatAction.OrderConfirmation> {

    @Throws(JsonSyntaxException::class, IllegalArgumentException::class, IllegalDeepLinkDataException::class)
    override suspend fun extractParams(deepLinkAction: NewFormatAction.OrderConfirmation): DeepLinkActionData {
        // Analytics are extracted before the branch so that both result variants carry them.
        val analyticsData = analyticsExtractor.extract(deepLinkAction.analyticsData)
        val orderId = deepLinkAction.orderId

        // The order id takes priority: jsonData is never read when an id is present, so a link
        // carrying both resolves by id.
        if (orderId != null) {
            return DeepLinkActionData.OrderConfirmation.ByOrderId(
                orderId = orderId.toLong(),
                analyticsParams = analyticsData
            )
        } else {
            val decodedJson = base64Decoder.decode(deepLinkAction.jsonData)
            // Malformed JSON makes Gson throw JsonSyntaxException, which propagates to the caller
            // as the method declares.
            val postOrderData = gson.fromJson(decodedJson, OrderConfirmationData::class.java)
            // The mapper throws IllegalDeepLinkDataException when a logged-in order lacks an
            // account provider, so that error can also leave this method.
            val orderDetailsMappingResult = mapper.map(postOrderData.details)

            return DeepLinkActionData.OrderConfirmation.ByOrderDetails(
                splashScreenData = orderDetailsMappingResult.splashScreenData,
                data = orderDetailsMappingResult.orderTrackingInfo,
                analyticsParams = analyticsData
            )
        }
    }
}
