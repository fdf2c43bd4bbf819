/*
 * Builds the selected_shop analytics event, whose only parameter is the chosen shop's id.
 */
package com.torrovik.feature.shophome.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

/**
 * shopId stays private and is read only through getParams.
 */
data class SelectedShopEvent(
    private val shopId: Int,
) : AnalyticsEvent(
    name = "selected_shop",
    requiredProperties = hashSetOf("shop_id"),
) {
    /**
     * Key matches the one listed in requiredProperties.
     */
    override fun getParams(): Map<String, Int?> = mapOf("shop_id" to shopId)
}
