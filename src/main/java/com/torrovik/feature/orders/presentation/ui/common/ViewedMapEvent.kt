/*
 * Analytics event for viewing the order tracking map, logged under one fixed name and defaulting
 * to the OrderTrackingScreen location.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

data class ViewedMapEvent(
    val location: ApplicationLocation = ApplicationLocation.OrderTrackingScreen,
    val shippingType: ShippingType,
    val trackingStatus: String?
) :
    AnalyticsEvent(EVENT_NAME, hashSetOf("location", "shipping_type")) {
    private companion object {
        const val EVENT_NAME = "viewed_order_tracking_map_screen"
    }

    /**
     * Sends shippingType as its lowercased enum name; a null trackingStatus still appears as a key
     * with a null value.
     */
    override fun getParams(): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>(
            "location" to location.value,
            "shipping_type" to shippingType.name.lowercase(),
            "tracking_status" to trackingStatus
        )
    }
}
