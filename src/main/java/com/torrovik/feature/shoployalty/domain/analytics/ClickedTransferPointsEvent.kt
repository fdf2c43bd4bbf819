/*
 * Describes the analytics event for a click on transferring points, identifying the shop by its
 * uuid string rather than an integer id.
 */
package com.torrovik.feature.shoployalty.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class ClickedTransferPointsEvent(val shopUuid: String) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_uuid"),
) {
    /**
     * The key must stay equal to the required property name declared in the constructor call.
     */
    override fun getParams(): Map<String, Any?> = mapOf("shop_uuid" to shopUuid)

    private companion object {
        @Deprecated(message = "Use EVENT_NAME from LoyaltyAnalyticsAction instead of EVENT_NAME")
        const val EVENT_NAME = "clicked_transfer_points"
    }
}
