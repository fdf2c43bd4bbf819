/*
 * Analytics event carrying the app location and shipping type; both keys are declared as required
 * properties, and getParams supplies their values.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

data class ClickedChangeOrderInformation(
    private val location: ApplicationLocation,
    private val shippingType: ShippingType,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "location",
        "shipping_type",
    ),
) {
    /**
     * Keys here must match requiredProperties; the shipping type is sent as its lowercased
     * toString, so a value printing as PICKUP is sent as pickup.
     */
    override fun getParams(): Map<String, Any> = mapOf(
            "location" to location.value,
            "shipping_type" to shippingType.toString().lowercase(),
        )

    internal companion object {
        private const val EVENT_NAME = "clicked_change_order_information"
    }
}
