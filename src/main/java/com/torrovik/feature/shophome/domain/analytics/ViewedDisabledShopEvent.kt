package com.torrovik.feature.shophome.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

/**
 * Use as an event to notify when currently selected shop is disabled.
 */
class ViewedDisabledShopEvent(val shopId: Int) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_id")
) {
    companion object {
        private const val EVENT_NAME = "viewed_disabled_shop"
    }

    /**
     * Reports the raw Int under shop_id, the key listed in requiredProperties.
     */
    override fun getParams(): Map<String, Any?> =
        mapOf("shop_id" to shopId)
}
