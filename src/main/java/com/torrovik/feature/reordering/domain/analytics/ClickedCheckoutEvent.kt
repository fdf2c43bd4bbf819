/*
 * Builds the analytics event for a checkout click from a shop, product items, subtotal and
 * location, all sent under one fixed event name. The item list is reported twice: once as a count
 * and once as converted properties.
 */
package com.torrovik.feature.reordering.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.reordering.domain.analytics.util.AnalyticsProductItem
import com.torrovik.feature.reordering.domain.analytics.util.toAnalyticsProperties
import java.math.BigDecimal

/**
 * orderPosition and element default to null, so callers that omit them send no order_position or
 * element key. A null shopId is dropped in the same way.
 */
data class ClickedCheckoutEvent(
    private val shopId: Int?,
    private val items: List<AnalyticsProductItem>,
    private val subtotal: BigDecimal,
    private val location: ApplicationLocation,
    private val orderPosition: Int? = null,
    private val element: ApplicationElement? = null
) : AnalyticsEvent(EVENT_NAME) {

    // Parameters with null values are left out
    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "num_product_items" to items.size,
        "product_items" to items.toAnalyticsProperties(),
        "order_subtotal" to subtotal,
        "order_position" to orderPosition,
        "location" to location.value,
        "element" to element?.value
    ).filterValues { it != null }

    private companion object {
        const val EVENT_NAME = "clicked_proceed_to_checkout"
    }
}
