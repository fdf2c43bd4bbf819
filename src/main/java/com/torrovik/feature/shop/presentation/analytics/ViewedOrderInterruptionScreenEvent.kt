/*
 * Describes the order interruption screen-view event: the key set given to AnalyticsEvent names
 * its four parameters, and getParams fills them from the fields.
 */
package com.torrovik.feature.shop.presentation.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shop.presentation.OrderInterruptionStateType

data class ViewedOrderInterruptionScreenEvent(
    val location: ApplicationLocation,
    val shopId: Int,
    val shippingType: ShippingType,
    val orderInterruptionStateType: OrderInterruptionStateType
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "location",
        "shop_id",
        "shipping_type",
        SCREEN_TYPE
    )
) {
    /**
     * Values are flattened to plain types: location to its value, shipping type to its lowercased
     * enum name, and the state type to its screen_type string.
     */
    override fun getParams(): Map<String, Any> = mapOf(
        "location" to location.value,
        "shop_id" to shopId,
        "shipping_type" to shippingType.name.lowercase(),
        SCREEN_TYPE to orderInterruptionStateType.toScreenType()
    )

    private companion object {
        const val EVENT_NAME = "viewed_order_interruption_screen"
        const val SCREEN_TYPE = "screen_type"
    }
}
