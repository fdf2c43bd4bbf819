/*
 * A singleton event with no state; every send reports the home main screen as its only required
 * property, location.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

private const val EVENT_NAME = "viewed_loyalty_info_sheet"

public object ViewedLoyaltyInfoSheet : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "location",
    )
) {
    public override fun getParams(): Map<String, Any> {
        return mapOf(
            "location" to ApplicationLocation.HomeMainScreen.value,
        )
    }
}
