/*
 * Describes the menu search analytics event, which carries the query, a product count and product
 * ids along with the shop and the location.
 */
package com.torrovik.feature.shopmenu.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class SearchedMenuEvent(
    private val shopId: Int?,
    private val searchString: String,
    private val numberOfProducts: Int,
    private val productIds: List<Int>,
    private val location: ApplicationLocation,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("shop_id", "search_string", "num_products", "product_items"),
) {
    companion object {
        const val EVENT_NAME = "searched_menu"
    }

    /**
     * Product ids go out as one string from List.toString, so listOf(4, 9) becomes "[4, 9]";
     * num_products is passed as given and not derived from the list.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "shop_id" to shopId,
        "search_string" to searchString,
        "num_products" to numberOfProducts,
        "product_items" to productIds.toString(),
        "location" to location.value,
    )
}
