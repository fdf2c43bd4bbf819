/*
 * Describes a clicked_add_all_to_cart analytics event for one order, turning the shop, order,
 * shown items, location and element into the parameter map returned by getParams.
 */
package com.torrovik.feature.reordering.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.reordering.domain.analytics.util.AnalyticsProductItem
import com.torrovik.feature.reordering.domain.analytics.util.toAnalyticsProperties

data class ClickedAddAllToCartEvent(
    private val shopId: Int,
    private val orderId: Long,
    private val orderPosition: Int,
    private val shownItems: List<AnalyticsProductItem>,
    private val location: ApplicationLocation,
    private val element: ApplicationElement
) : AnalyticsEvent(EVENT_NAME) {

    /**
     * num_invalid_products counts the shown items whose isAvailable is false. For example, 5 items
     * with 2 unavailable give 5 and 2. order_position is sent as orderPosition plus one, so 0
     * becomes 1.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "order_id" to orderId,
        "num_product_items" to shownItems.count(),
        "num_invalid_products" to shownItems.count { !it.isAvailable },
        "product_items" to shownItems.toAnalyticsProperties(),
        "order_position" to orderPosition.inc(),
        "location" to location.value,
        "element" to element.value
    )

    private companion object {
        const val EVENT_NAME = "clicked_add_all_to_cart"
    }
}
