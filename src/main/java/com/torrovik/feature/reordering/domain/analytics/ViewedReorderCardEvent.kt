/*
 * Builds the analytics event sent when a reorder card is viewed. It maps the shop, order, card
 * position, end-card flag, location and product items into one parameter map under a fixed event
 * name. The base class also receives a set of five of those parameter keys.
 */
package com.torrovik.feature.reordering.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.reordering.domain.analytics.util.AnalyticsProductItem
import com.torrovik.feature.reordering.domain.analytics.util.toAnalyticsProperties

data class ViewedReorderCardEvent(
    private val shopId: Int?,
    private val orderId: Long?,
    private val orderPosition: Int,
    private val isEndCardViewed: Boolean,
    private val location: ApplicationLocation,
    private val numProductItems: Int,
    private val items: List<AnalyticsProductItem>?
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf(
        "order_position",
        "is_end_card",
        "location",
        "num_product_items",
        "product_items"
    )
) {

    /**
     * Null shopId and orderId entries stay in the map. The zero-based orderPosition is shifted by
     * one, so the first card (0) is reported as 1.
     */
    override fun getParams(): Map<String, Any?> {
        return mutableMapOf(
            "shop_id" to shopId,
            "order_id" to orderId,
            "order_position" to orderPosition + 1, // indexed from ZERO
            "is_end_card" to isEndCardViewed,
            "location" to location.value,

            "num_product_items" to numProductItems,
            "product_items" to items.toAnalyticsProperties()
        )
    }

    private companion object {
        const val EVENT_NAME = "viewed_reorder_card"
    }
}
