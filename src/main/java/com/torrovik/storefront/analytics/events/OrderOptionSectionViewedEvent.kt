/*
 * Describes the event for viewing an optional order preference section at checkout. It sends the
 * section's analytics value, a fixed checkout-screen location and the shop id. The three parameter
 * keys are also handed to the base class as required properties.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class OrderOptionSectionViewedEvent(
    val shopId: Int,
    val orderOptionTypeSection: OrderOptionTypeSection
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        ORDER_OPTION_TYPE_ACTION_PARAM_NAME,
        LOCATION_PARAM_NAME,
        SHOP_ID_PARAM_NAME
    )
) {
    override fun getParams(): Map<String, Any> {
        // The location is always the checkout screen value and never comes from the caller.
        return mapOf(
            ORDER_OPTION_TYPE_ACTION_PARAM_NAME to orderOptionTypeSection.toAnalyticsValue(),
            LOCATION_PARAM_NAME to ApplicationLocation.CheckoutScreen.value,
            SHOP_ID_PARAM_NAME to shopId
        )
    }

    companion object {
        private const val EVENT_NAME = "viewed_optional_preference"
        private const val ORDER_OPTION_TYPE_ACTION_PARAM_NAME = "preference_name"
        private const val LOCATION_PARAM_NAME = "location"
        private const val SHOP_ID_PARAM_NAME = "shop_id"
    }
}
