/*
 * Describes the event for toggling an optional order preference at checkout. It sends the section,
 * a fixed checkout-screen location, the shop id and whether the option was enabled or disabled.
 * All four parameter keys are passed to the base class as required properties.
 */
package com.torrovik.storefront.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class OrderOptionValueChangedEvent(
    val shopId: Int,
    val orderOptionTypeSection: OrderOptionTypeSection,
    val orderOptionTypeAction: OrderOptionTypeAction
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        ORDER_OPTION_TYPE_ACTION_PARAM_NAME,
        LOCATION_PARAM_NAME,
        SHOP_ID_PARAM_NAME,
        ACTION_PARAM_NAME,
    )
) {
    override fun getParams(): Map<String, Any> {
        return mapOf(
            ORDER_OPTION_TYPE_ACTION_PARAM_NAME to orderOptionTypeSection.toAnalyticsValue(),
            LOCATION_PARAM_NAME to ApplicationLocation.CheckoutScreen.value,
            SHOP_ID_PARAM_NAME to shopId,
            ACTION_PARAM_NAME to orderOptionTypeAction.toAnalyticsValue()
        )
    }

    companion object {
        private const val EVENT_NAME = "clicked_optional_preference"
        /**
         * This shares the preference_name key with the viewed event, so both events report the
         * section under the same parameter.
         */
        private const val ORDER_OPTION_TYPE_ACTION_PARAM_NAME = "preference_name"
        private const val LOCATION_PARAM_NAME = "location"
        private const val SHOP_ID_PARAM_NAME = "shop_id"
        private const val ACTION_PARAM_NAME = "action"
    }

    /**
     * Gives the direction of the toggle. The exhaustive when means any constant added here must be
     * given a mapping.
     */
    enum class OrderOptionTypeAction {
        ENABLE,
        DISABLE;

        fun toAnalyticsValue(): String {
            return when (this) {
                ENABLE -> "enable"
                DISABLE -> "disable"
            }
        }
    }
}
