/*
 * Turns an order-confirmation deep link into a success result, branching on whether the link
 * carries full order details or only an order ID. For order details, it first marks post-order
 * deep link processing as active and caches the details in the repository. It then switches the
 * push notification user to the order's email and returns the result. An order-ID link changes no
 * state and only forwards the ID and analytics parameters.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.order_confirmation

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor

class OrderConfirmationDataProcessor(
    private val notificationManager: PushNotificationManager,
    private val orderDetailsDeepLinkRepository: OrderDetailsDeepLinkRepository,
) : DeepLinkActionDataProcessor<DeepLinkActionData.OrderConfirmation> {

    /**
     * This `when` is used as an expression with no `else`, so it must cover every
     * OrderConfirmation subtype. A new subtype will not compile here until it gets its own branch.
     */
    override suspend fun processActionData(
        deepLinkActionData: DeepLinkActionData.OrderConfirmation,
    ): DeepLinkActionDataProcessor.Result = when (deepLinkActionData) {
        is DeepLinkActionData.OrderConfirmation.ByOrderDetails ->
            processOrderConfirmationByOrderDetails(deepLinkActionData)
        is DeepLinkActionData.OrderConfirmation.ByOrderId ->
            processOrderConfirmationByOrderId(deepLinkActionData)
    }

    private fun processOrderConfirmationByOrderDetails(
        deepLinkActionData: DeepLinkActionData.OrderConfirmation.ByOrderDetails,
    ): DeepLinkActionDataProcessor.Result {
        orderDetailsDeepLinkRepository.apply {
            setIsPostOrderDeepLinkProcessing(true)
            cacheOrderDetails(deepLinkActionData.data)
        }
        notificationManager.changeUser(deepLinkActionData.data.email)
        return DeepLinkActionDataProcessor.Result.OrderConfirmationSuccess.ByOrderDetails(
            data = deepLinkActionData.data,
            analyticsParams = deepLinkActionData.analyticsParams,
        )
    }

    private fun processOrderConfirmationByOrderId(
        deepLinkActionData: DeepLinkActionData.OrderConfirmation.ByOrderId,
    ): DeepLinkActionDataProcessor.Result {
        return DeepLinkActionDataProcessor.Result.OrderConfirmationSuccess.ByOrderId(
            orderId = deepLinkActionData.orderId,
            analyticsParams = deepLinkActionData.analyticsParams,
        )
    }
}
