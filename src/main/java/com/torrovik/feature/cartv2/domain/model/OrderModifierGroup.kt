package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId

/**
 * Domain entity that holds necessary data to create single group of modifiers as part of an item (food item or deal) of an order.
 */
data class OrderModifierGroup(
    val modifierGroupId: ModifierGroupId,
    val modifierVariants: List<OrderModifierVariant>,
)
