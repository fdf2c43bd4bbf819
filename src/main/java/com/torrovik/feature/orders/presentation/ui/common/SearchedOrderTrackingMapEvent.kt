/*
 * Defines the analytics event for a search on the order tracking map screen. Shipping type,
 * tracking status and location become its parameters.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

/**
 * location comes last with a default, so positional calls can pass just shippingType and
 * trackingStatus.
 */
data class SearchedOrderTrackingMapEvent(
    val shippingType: ShippingType,
    val trackingStatus: String?,
    val location: ApplicationLocation = ApplicationLocation.OrderTrackingScreen,
) : AnalyticsEvent(
    name = SEARCHED_ORDER_TRACKING_MAP,
    requiredProperties =
    hashSetOf(
        "location",
        "shipping_type",
    ),
) {
    /**
     * The map has the same keys as RecenterMapEvent. tracking_status may be null.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "location" to location.value,
        "shipping_type" to shippingType.name.lowercase(),
        "tracking_status" to trackingStatus,
    )

    /**
     * This companion is public, unlike RecenterMapEvent's private one, so other code can read the
     * event name.
     */
    companion object {
        const val SEARCHED_ORDER_TRACKING_MAP = "searched_order_tracking_map_screen"
    }
}
