/*
 * Base for the progress factories. getInstance picks a concrete subclass from the order's state,
 * and callers then ask it for a header and a vertical or horizontal list of progress items.
 * Subclasses supply the header and both lists. generateProgressItems only dispatches on the
 * tracking type and defaults to vertical.
 */
package com.torrovik.storefront.factories.tracking

import android.content.Context
import com.torrovik.core.util.extensions.getStatus
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.delivery.TrackingStatus
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.factories.tracking.models.OrderTrackingHeader
import com.torrovik.storefront.factories.tracking.models.ProgressItem
import com.torrovik.storefront.util.extension.trackingStatus

abstract class OrderTrackingProgressFactory(
    private val context: Context
) : CommonOrderTrackingProgressFactory(context) {

    enum class TrackingType {
        VERTICAL, HORIZONTAL
    }

    companion object {
        fun getInstance(context: Context, order: Order, trackingOrder: TrackingOrder?, showAll: Boolean): OrderTrackingProgressFactory {
            // Branch order matters. A cancelled order or voided tracking wins over everything, so
            // a cancelled pickup still shows as cancelled, and pickup is checked before live
            // tracking. Live tracking needs both tracking data and a delivery provider; otherwise
            // the order's own state drives the display. showAll reaches every factory except the
            // cancelled one.
            return when {
                order.getStatus() == Order.State.CANCELED ||
                        trackingOrder?.trackingStatus() == TrackingStatus.VOIDED -> {
                    OrderTrackingProgressCancelled(context)
                }
                order.shippingType == ShippingType.PICKUP -> {
                    OrderTrackingProgressPickUp(context, showAll)
                }
                trackingOrder != null && order.deliveryProvider != null -> {
                    OrderTrackingProgressTrackingState(context, showAll)
                }
                else -> {
                    OrderTrackingProgressOrderState(context, showAll)
                }
            }
        }
    }


    /**
     * This is open, so a subclass can replace the dispatch. The header is built separately through
     * generateHeader.
     */
    open fun generateProgressItems(order: Order,
                              trackingOrder: TrackingOrder?,
                              trackingType: TrackingType = TrackingType.VERTICAL) =
        when (trackingType) {
            TrackingType.VERTICAL -> generateVerticalProgressItems(order, trackingOrder)
            TrackingType.HORIZONTAL -> generateHorizontalProgressItems(order, trackingOrder)
        }

    abstract fun generateHeader(order: Order,
                                trackingOrder: TrackingOrder?,
                                shop: Shop?,
                                trackingType: TrackingType = TrackingType.VERTICAL):
            OrderTrackingHeader

    abstract fun generateHorizontalProgressItems(order: Order, trackingOrder: TrackingOrder?):
            List<ProgressItem>

    abstract fun generateVerticalProgressItems(order: Order, trackingOrder: TrackingOrder?):
            List<ProgressItem>
}
