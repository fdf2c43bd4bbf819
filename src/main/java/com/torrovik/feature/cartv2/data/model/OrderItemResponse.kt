/*
 * Holds one order line item decoded by kotlinx.serialization, with its price as text plus an
 * optional parent item, variants and modifier groups.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so a missing key fails decoding unless the Json configuration allows
 * it.
 */
@Serializable
data class OrderItemResponse(
    val id: String,
    val parentId: String?,
    val itemId: Int,
    val itemVariantId: Int?,
    val subitemVariantId: Int?,
    val itemName: String,
    val itemPrice: String,
    val quantity: Int,
    val modifierGroups: List<ModifierGroupResponse>,
    val menuId: Int?,
    val categoryId: Int?,
    val sizeId: Int,
    val sizeName: String,
    val note: String?,
    val loyaltyPoints: Int?,
)
