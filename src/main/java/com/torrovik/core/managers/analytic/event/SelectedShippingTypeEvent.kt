/*
 * Reports the user choosing a shipping type as the clicked_shipping_type analytics event. Only
 * location and shipping_type are declared required; shop_id is sent too but comes from a nullable
 * field.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

data class SelectedShippingTypeEvent(
    private val location: ApplicationLocation,
    private val shopId: Int?,
    private val shippingType: ShippingType
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("location", "shipping_type")
) {

    override fun getParams() = mapOf(
        "location" to location.value,
        "shop_id" to shopId,
        "shipping_type" to shippingType.name.lowercase()
    )

    companion object {
        const val EVENT_NAME = "clicked_shipping_type"
    }
}
