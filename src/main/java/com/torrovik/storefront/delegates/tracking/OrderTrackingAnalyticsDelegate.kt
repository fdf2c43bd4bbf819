/*
 * Posts an order tracking view event to StorefrontAnalytics, skipping calls whose order state and
 * tracking status match the previous call. trackView keeps the last seen pair in two fields and
 * picks an event name from the order state. It replaces that name with one from the tracking
 * status when a tracking order is present and the order has a delivery provider. The companion
 * constants record which of the two paths was used.
 */
package com.torrovik.storefront.delegates.tracking

import com.torrovik.core.util.extensions.getStatus
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.delivery.TrackingStatus
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.util.extension.trackingStatus

class OrderTrackingAnalyticsDelegate (private val storefrontAnalytics: StorefrontAnalytics) {

    companion object {
        const val LEGACY_ORDER_TYPE = "legacy"
        const val SMART_ORDER_TYPE = "smart"
    }

    private var lastOrderStatus : Order.State? = null
    private var lastOrderTrackingStatus : TrackingStatus? = null

    fun trackView(order: Order?, trackingOrder: TrackingOrder?) {
        // Both stored values start as null, so a first call with no order and no tracking order
        // returns here. A null order with a non-null tracking order passes this check but posts
        // nothing and leaves the stored values unchanged.
        if(lastOrderTrackingStatus == trackingOrder?.trackingStatus() && lastOrderStatus == order?.getStatus()){
            //tracking order hasn't changed
            return
        }

        order?.let { order ->
            val status = order.getStatus()

            var eventName = convertOrderStatusToEvent(status)
            val orderId = order.id
            val orderType = order.shippingType.name
            var orderEngine = LEGACY_ORDER_TYPE

            // Only updated when an order is present. A call without a tracking order sets the
            // last tracking status to null for the next comparison.
            lastOrderStatus = status
            lastOrderTrackingStatus = trackingOrder?.trackingStatus()

            trackingOrder?.let { trackingOrder ->
                val deliveryProvider = order.deliveryProvider

                val trackingStatus = trackingOrder.trackingStatus()

                // For example, a CONFIRMED order whose tracking order reports OUT_FOR_DELIVERY
                // posts ReadyOnTheWay with engine smart when deliveryProvider is set, and
                // InTheKitchen with legacy when it is null.
                if (deliveryProvider != null) {
                    eventName = convertTrackingStatusToEvent(trackingStatus)
                    orderEngine = SMART_ORDER_TYPE
                }
            }

            storefrontAnalytics.postOrderTrackingViewed(eventName, orderId, orderType, orderEngine)
        }
    }

    fun convertOrderStatusToEvent(status: Order.State?): String {
        // Any state not listed here, and a null status, falls back to OrderPlaced.
        return when(status){
            Order.State.RECEIVED -> {
                "OrderPlaced"
            }
            Order.State.CONFIRMED -> {
                "InTheKitchen"
            }
            Order.State.CANCELED -> {
                "Canceled"
            }
            Order.State.IN_ETA_RANGE -> {
                "ReadyOnTheWay"
            }
            else -> {"OrderPlaced"}
        }
    }

    fun convertTrackingStatusToEvent(trackingStatus: TrackingStatus): String{
        // The when has no else branch, so it must cover every TrackingStatus value; a new value
        // needs its own branch here.
        return when(trackingStatus){
            TrackingStatus.PLACED -> {
                "OrderPlaced"
            }
            TrackingStatus.CONFIRMED -> {
                "InTheKitchen"
            }
            TrackingStatus.VOIDED ->{
                "Canceled"
            }
            TrackingStatus.OUT_FOR_DELIVERY -> {
                "ReadyOnTheWay"
            }
            TrackingStatus.COMPLETED -> {
                "Delivered"
            }
        }
    }

}
