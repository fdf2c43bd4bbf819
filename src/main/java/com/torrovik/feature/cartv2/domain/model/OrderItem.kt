package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.CategoryId
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.MenuId

/**
 * Domain entity that holds necessary data to create single orderable item (food item or deal) of an order.
 */
data class OrderItem(
    val menuId: MenuId,
    val categoryId: CategoryId,

    val itemId: ItemId,

    val itemVariantId: ItemVariantId,
    val quantity: Int,

    val modifierGroups: List<OrderModifierGroup>,

    val note: String?,
)
