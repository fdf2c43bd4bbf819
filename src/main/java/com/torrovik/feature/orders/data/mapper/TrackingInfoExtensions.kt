/*
 * Collapses a TrackingDetails' status, tracking status, progress and flags into one OrderState
 * through a first-match priority chain. Cancellation wins over everything, then completion, then
 * the driver phases, then out-for-delivery, then confirmation. Only when none match does the
 * scheduled-order check choose between the two initial states.
 */
package com.torrovik.feature.orders.data.mapper

import com.torrovik.feature.orders.domain.models.OrderState
import com.torrovik.feature.orders.domain.models.OrderStatus
import com.torrovik.feature.orders.domain.models.TrackingDetails
import com.torrovik.feature.orders.domain.models.TrackingProgress
import com.torrovik.remote.models.delivery.OrderTrackingStatus

internal object TrackingInfoExtensions {

    val TrackingDetails.orderState: OrderState
        get() {
            // Order matters here: status CANCELED with trackingStatus COMPLETED yields CANCELED,
            // not COMPLETE, because the cancel check runs first.
            when {
                isCanceled -> return OrderState.CANCELED
                past || trackingStatus == OrderTrackingStatus.COMPLETED -> return OrderState.COMPLETE
                trackingStatus == OrderTrackingStatus.ALMOST_READY -> return OrderState.ALMOST_READY
                trackingStatus == OrderTrackingStatus.DRIVER_ENROUTE_TO_PICKUP -> return OrderState.EN_ROUTE
                trackingStatus == OrderTrackingStatus.DRIVER_AWAITING_ORDER -> return OrderState.AWAITING
                trackingStatus == OrderTrackingStatus.DRIVER_NEARBY -> return OrderState.NEARBY
                trackingStatus == OrderTrackingStatus.DRIVER_HAS_ARRIVED -> return OrderState.ARRIVED
                // Checked after the driver phases, so trackingStatus DRIVER_NEARBY with status
                // IN_ETA_RANGE still reports NEARBY.
                isOutForDelivery -> return OrderState.IN_ETA_RANGE
                status == OrderStatus.CONFIRMED
                        || trackingStatus == OrderTrackingStatus.CONFIRMED -> return OrderState.PREPARING
                else -> return initialState
            }
        }

    private val TrackingDetails.isCanceled: Boolean
        get() {
            return progress == TrackingProgress.CANCELLED ||
                status == OrderStatus.CANCELED ||
                trackingStatus == OrderTrackingStatus.VOIDED
        }

    private val TrackingDetails.isOutForDelivery: Boolean
        get() {
            // && binds tighter than ||, so this reads as (IN_ETA_RANGE and not
            // DELIVERY_ORDER_TRACKED) or OUT_FOR_DELIVERY, and OUT_FOR_DELIVERY alone is enough.
            return status == OrderStatus.IN_ETA_RANGE &&
                progress != TrackingProgress.DELIVERY_ORDER_TRACKED ||
                trackingStatus == OrderTrackingStatus.OUT_FOR_DELIVERY
        }

    private val TrackingDetails.initialState: OrderState
        get() {
            return when {
                isScheduledOrderConfirmedAnd30MinsBeforeMinETA -> OrderState.CONFIRMED
                else -> OrderState.CONFIRMING
            }
        }
}
