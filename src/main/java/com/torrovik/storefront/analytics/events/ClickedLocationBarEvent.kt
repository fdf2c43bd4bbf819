/*
 * Describes the location bar click event, reporting where in the app it happened and the shipping
 * type. Both parameter names are also passed to the base class as required properties.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

data class ClickedLocationBarEvent(
    private val location: ApplicationLocation,
    private val shippingType: ShippingType
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(LOCATION_PARAM_NAME, SHIPPING_PARAM_NAME)
) {
    override fun getParams(): Map<String, Any> {
        // The shipping type is sent as its enum constant name in lower case.
        return mapOf(
            LOCATION_PARAM_NAME to location.value,
            SHIPPING_PARAM_NAME to shippingType.name.lowercase()
        )
    }

    private companion object {
        const val EVENT_NAME = "clicked_location_bar"
        const val LOCATION_PARAM_NAME = "location"
        const val SHIPPING_PARAM_NAME = "shipping_type"
    }
}
