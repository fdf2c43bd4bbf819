/*
 * Prices one item variant at one size, with its own stock state.
 */
package com.torrovik.feature.shopmenuv2.domain.model

import java.time.Instant

data class ItemPrice(
    val amount: PriceCents,
    val variantId: ItemVariantId,
    val size: Size,
    val outOfStock: Boolean,
    val outOfStockUntil: Instant?,
)
