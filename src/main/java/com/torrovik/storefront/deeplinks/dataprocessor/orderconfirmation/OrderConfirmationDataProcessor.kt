/*
 * Handles the two order confirmation deep link shapes: one carrying full order details and one
 * carrying only an order id. The details path updates the order details repository and the push
 * notification user before returning its result. The id path only copies fields into its result.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.orderconfirmation

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor

class OrderConfirmationDataProcessor(
    private val notificationManager: PushNotificationManager,
    private val orderDetailsDeepLinkRepository: OrderDetailsDeepLinkRepository
) : DeepLinkActionDataProcessor<DeepLinkActionData.OrderConfirmation> {

    override suspend fun processActionData(deepLinkActionData: DeepLinkActionData.OrderConfirmation): DeepLinkActionDataProcessor.Result {
        // Because this when has no else branch, adding another OrderConfirmation subtype stops
        // compilation until a matching branch is added.
        return when (deepLinkActionData) {
            is DeepLinkActionData.OrderConfirmation.ByOrderDetails -> processOrderConfirmationByOrderDetails(deepLinkActionData)
            is DeepLinkActionData.OrderConfirmation.ByOrderId -> processOrderConfirmationByOrderId(deepLinkActionData)
        }
    }

    private fun processOrderConfirmationByOrderDetails(deepLinkActionData: DeepLinkActionData.OrderConfirmation.ByOrderDetails): DeepLinkActionDataProcessor.Result {
        // The processing flag is raised before the details are cached. The repository therefore
        // marks a post-order link as in progress before its data is stored.
        orderDetailsDeepLinkRepository.setIsPostOrderDeepLinkProcessing(true)
        orderDetailsDeepLinkRepository.cacheOrderDetails(deepLinkActionData.data)

        // Switch the push notification user to the order's e-mail
        notificationManager.changeUser(deepLinkActionData.data.email)

        return DeepLinkActionDataProcessor.Result.OrderConfirmationSuccess.ByOrderDetails(
            data = deepLinkActionData.data,
            analyticsParams = deepLinkActionData.analyticsParams
        )
    }

    private fun processOrderConfirmationByOrderId(deepLinkActionData: DeepLinkActionData.OrderConfirmation.ByOrderId): DeepLinkActionDataProcessor.Result {
        return DeepLinkActionDataProcessor.Result.OrderConfirmationSuccess.ByOrderId(
            orderId = deepLinkActionData.orderId,
            analyticsParams = deepLinkActionData.analyticsParams
        )
    }

}
