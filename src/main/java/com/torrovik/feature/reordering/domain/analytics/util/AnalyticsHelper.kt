/*
 * Serializes product items into a JSON array for analytics, with one object per item carrying its
 * id, availability, quantity, and both prices rounded to two decimals.
 */
package com.torrovik.feature.reordering.domain.analytics.util

import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject

object AnalyticsHelper {

    fun convertItemsToLine(items: List<AnalyticsProductItem>): JSONArray =
        JSONArray().apply {
            // Items keep their input order, and an empty list yields an empty array.
            items.map { prepareJSONObject(it) }.forEach { put(it) }
        }

    private fun prepareJSONObject(item: AnalyticsProductItem): JSONObject =
        JSONObject().apply {
            put("product_id", item.id)
            put("is_available", item.isAvailable)
            // Falls back to the old price when no new price is set
            put("new_product_price", (item.newPrice ?: item.oldPrice).setScale(2, RoundingMode.HALF_UP))
            // BigDecimal rounding with HALF_UP makes 3.455 become 3.46 and 3.454 become 3.45.
            put("old_product_price", item.oldPrice.setScale(2, RoundingMode.HALF_UP))
            put("product_quantity", item.quantity)
        }
}
