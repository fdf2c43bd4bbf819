package com.torrovik.feature.shophome.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class SelectedShopEvent(
    private val shopId: Int,
) : AnalyticsEvent(
    name = "selected_shop",
    paramKeys = hashSetOf("shop_id"),
) {
    /**
     * Key matches the one listed in paramKeys; the map is built once at construction.
     */
    override val params: Map<String, Int?> = mapOf("shop_id" to shopId)
}
