package com.torrovik.feature.shophome.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

/**
 * Use as an event to notify when user opens the shop switcher overlay.
 */
data class ShopSwitcherClickedEvent(
    private val location: ApplicationLocation
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("location"),
) {
    companion object {
        private const val EVENT_NAME = "shop_switcher_clicked"
    }

    /**
     * Rebuilt on each read; reports the location's string value under the key listed in requiredProperties.
     */
    override fun getParams(): Map<String, Any?> =
        mapOf("location" to location.value)
}
