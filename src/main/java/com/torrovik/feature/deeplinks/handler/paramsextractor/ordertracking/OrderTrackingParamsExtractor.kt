/*
 * Handles the legacy order-tracking deep link. The Base64 order details are decoded to JSON and
 * parsed through OrderDetailsJsonFactory. OrderDetailsDataMapper then maps them into the
 * splash-screen data and view order details of the OrderTracking result. Unlike the
 * order-confirmation extractor, this one has no order-id shortcut and carries no analytics.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking

import com.google.gson.JsonSyntaxException
import com.torrovik.core.exceptions.IllegalDeepLinkDataException
import com.torrovik.core.utils.decoder.Base64Decoder
import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.model.DeepLinkOrderDetails
import com.torrovik.managers.deeplinks.LegacyFormatAction

class OrderTrackingParamsExtractor(
    private val base64Decoder: Base64Decoder,
    private val orderDetailsJsonFactory: OrderDetailsJsonFactory,
    private val mapper: OrderDetailsDataMapper
) : ParamsExtractor<LegacyFormatAction.OrderTracking> {

    @Throws(IllegalDeepLinkDataException::class, IllegalArgumentException::class, JsonSyntaxException::class)
    override suspend fun extractParams(deepLinkAction: LegacyFormatAction.OrderTracking): DeepLinkActionData {
        val orderDetailsJson = base64Decoder.decode(deepLinkAction.orderDetailsBase64)
        val orderDetails = convertOrderDetailsFromJson(orderDetailsJson)
        // Mapping can throw IllegalDeepLinkDataException for a logged-in order that has no account
        // provider.
        val orderDetailsMappingResult = mapper.map(orderDetails)

        return DeepLinkActionData.OrderTracking(
            splashScreenData = orderDetailsMappingResult.splashScreenData,
            orderTrackingInfo = orderDetailsMappingResult.orderTrackingInfo
        )
    }

    private fun convertOrderDetailsFromJson(orderDetailsJson: String): DeepLinkOrderDetails {
        return try {
            orderDetailsJsonFactory.fromJson(orderDetailsJson)
        } catch (e: JsonSyntaxException) {
            // The rethrown exception's message includes the decoded JSON text, so a parse failure
            // shows the payload that caused it.
            throw JsonSyntaxException("Can't parse order_details.\n$orderDetailsJson", e.cause)
        }
    }
}
