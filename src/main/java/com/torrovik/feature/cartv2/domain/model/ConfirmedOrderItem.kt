/*
 * Immutable record of one ordered line: item, variant and size with their names, price, quantity,
 * chosen modifier groups, an optional note, and the menu and category it belongs to.
 */
package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.CategoryId
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.MenuId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.SizeId
import kotlin.uuid.Uuid

/**
 * As a data class, two instances are equal only when every field, id included, matches.
 */
data class ConfirmedOrderItem(
    val id: Uuid,
    val itemId: ItemId,
    val itemVariantId: ItemVariantId,
    val itemName: String,
    val itemPrice: PriceCents,
    val quantity: Int,
    val modifierGroups: List<ConfirmedModifierGroup>,
    val menuId: MenuId,
    val categoryId: CategoryId,
    val sizeId: SizeId,
    val sizeName: String,
    val note: String?,
)
