/*
 * Describes one previously ordered item as serializable data: its ids, names, price, optional
 * image, reorder flag and chosen modifier groups.
 */
package com.torrovik.feature.reorderingv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RecentOrderedItemResponse(
    val itemId: Int,
    val menuId: Int,
    val categoryId: Int,
    val itemVariantId: Int,
    val itemName: String,
    val sizeName: String,
    val totalItemPrice: Int,
    val itemImage: String?,
    val canReorder: Boolean,
    val modifierGroups: List<ModifierGroupResponse>,
)
