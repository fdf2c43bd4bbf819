/*
 * Carries one reordered product's analytics fields and flattens them into a property map keyed by
 * snake_case event names.
 */
package com.torrovik.feature.reordering.domain.analytics.util

import java.math.BigDecimal
import java.math.RoundingMode

data class AnalyticsProductItem(
    val id: Int?,
    val newPrice: BigDecimal?,
    val oldPrice: BigDecimal,
    val quantity: Int,
    val isAvailable: Boolean,
) {

    fun toAnalyticsProperties() = mapOf(
        "product_id" to id,
        "is_available" to isAvailable,
        "new_product_price" to (newPrice ?: oldPrice).setScale(2, RoundingMode.HALF_UP).toDouble(),
        "old_product_price" to oldPrice.setScale(2, RoundingMode.HALF_UP).toDouble(),
        "product_quantity" to quantity,
    )
}
