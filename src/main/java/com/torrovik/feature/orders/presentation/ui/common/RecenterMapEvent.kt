/*
 * Defines the analytics event for recentering the order tracking map. Its three fields become
 * event parameters through getParams.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

/**
 * location defaults to the order tracking screen, so callers usually pass only shippingType and
 * trackingStatus.
 */
data class RecenterMapEvent(
    val location: ApplicationLocation = ApplicationLocation.OrderTrackingScreen,
    val shippingType: ShippingType,
    val trackingStatus: String?,
) :
    AnalyticsEvent(
        name = EVENT_NAME,
        requiredProperties =
        hashSetOf(
            "location",
            "shipping_type",
        ),
    ) {
    /**
     * Only location and shipping_type are listed as required. tracking_status may be null. An enum
     * constant such as FOO_BAR is sent as foo_bar.
     */
    override fun getParams(): Map<String, Any?> {
        return mutableMapOf(
            "location" to location.value,
            "shipping_type" to shippingType.name.lowercase(),
            "tracking_status" to trackingStatus,
        )
    }

    private companion object {
        const val EVENT_NAME = "clicked_centre_order_tracking_map"
    }
}
