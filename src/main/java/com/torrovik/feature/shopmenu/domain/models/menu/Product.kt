/*
 * Immutable menu item with a BigDecimal price, availability and promotion flags, and its nested
 * product types, each carrying separate prices and add-ons.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

import java.math.BigDecimal

data class Product(
    val id: Int,
    val code: String,
    val name: String,
    val description: String?,
    val price: BigDecimal,
    val image: String?,
    val categoryId: Int,
    val isFeatured: Boolean,
    val unavailable: Boolean,
    val isLoyaltyReward: Boolean,
    val productTypes: List<ProductType>,
    val bestSeller: Boolean
)
