/*
 * A product variant, linked back by productId, with its own price, availability and add-ons.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

import java.math.BigDecimal

data class ProductType(
    val id: Int,
    val name: String,
    val productId: Int,
    val price: BigDecimal,
    val unavailable: Boolean,
    val addOns: List<AddOn>
)
