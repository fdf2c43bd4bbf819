/*
 * Builds the clicked_schedule_order analytics event. Location is always the order interruption
 * screen, and the key set names the same three parameters that getParams fills.
 */
package com.torrovik.feature.shop.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType

data class ClickedScheduleOrderEvent(
    val shopId: Int,
    val shippingType: ShippingType,
) : AnalyticsEvent(EVENT_NAME, hashSetOf("location", "shop_id", "shipping_type")) {

    /**
     * The shipping type is sent as its enum constant name in lowercase.
     */
    override fun getParams(): Map<String, Any> = mapOf(
        "location" to ApplicationLocation.OrderInterruptionScreen.value,
        "shop_id" to shopId,
        "shipping_type" to shippingType.name.lowercase(),
    )

    private companion object {
        const val EVENT_NAME = "clicked_schedule_order"
    }
}
