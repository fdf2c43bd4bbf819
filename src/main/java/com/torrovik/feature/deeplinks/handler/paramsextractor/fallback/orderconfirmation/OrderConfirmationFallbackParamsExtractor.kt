/*
 * Pairs the order-confirmation extractor with the home extractor through the generic base class,
 * and supplies the one mapping the base needs: turning an order-confirmation action into a
 * homepage action.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.orderconfirmation

import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.FallbackParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeParamsExtractor
import com.torrovik.feature.deeplinks.handler.paramsextractor.orderconfirmation.OrderConfirmationParamsExtractor
import com.torrovik.managers.deeplinks.NewFormatAction

class OrderConfirmationFallbackParamsExtractor(
    orderConfirmationParamsExtractor: OrderConfirmationParamsExtractor,
    homeParamsExtractor: HomeParamsExtractor
): FallbackParamsExtractor<NewFormatAction.OrderConfirmation, NewFormatAction.Homepage>(
    orderConfirmationParamsExtractor,
    homeParamsExtractor
) {

    /**
     * Only jsonData, analyticsData and destination are carried across, each copied as is into the
     * new Homepage action.
     */
    override fun convert(actual: NewFormatAction.OrderConfirmation): NewFormatAction.Homepage =
        NewFormatAction.Homepage(
            jsonData = actual.jsonData,
            analyticsData = actual.analyticsData,
            destination = actual.destination
        )
}
