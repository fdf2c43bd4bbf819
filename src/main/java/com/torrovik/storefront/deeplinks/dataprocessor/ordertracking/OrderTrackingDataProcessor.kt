/*
 * Handles an order-tracking deep link by marking that a post-order deep link is being processed,
 * caching the link's order tracking info and switching the push notification user to that info's
 * email. It then returns a success result carrying the same info. The three repository and manager
 * calls run in that order.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.ordertracking

import com.torrovik.feature.deeplinks.handler.actionhandler.DeepLinkActionData
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
import com.torrovik.storefront.deeplinks.dataprocessor.DeepLinkActionDataProcessor

class OrderTrackingDataProcessor(
    private val notificationManager: PushNotificationManager,
    private val orderDetailsDeepLinkRepository: OrderDetailsDeepLinkRepository,
) : DeepLinkActionDataProcessor<DeepLinkActionData.OrderTracking> {

    override suspend fun processActionData(deepLinkActionData: DeepLinkActionData.OrderTracking): DeepLinkActionDataProcessor.Result {
        // Nothing in this method clears the flag again, so it stays set after the method returns.
        orderDetailsDeepLinkRepository.setIsPostOrderDeepLinkProcessing(true)
        orderDetailsDeepLinkRepository.cacheOrderDetails(deepLinkActionData.orderTrackingInfo)
        notificationManager.changeUser(deepLinkActionData.orderTrackingInfo.email)
        return DeepLinkActionDataProcessor.Result.OrderTrackingSuccess(deepLinkActionData.orderTrackingInfo)
    }
}
