/*
 * Describes one modifier: name, out-of-stock flag with optional until-instant, and prices.
 */
package com.torrovik.feature.shopmenuv2.domain.model

import java.time.Instant

data class Modifier(
    val id: ModifierId,
    val name: String,
    val outOfStock: Boolean,
    val outOfStockUntil: Instant?,
    val prices: List<ModifierPrice>,
)
