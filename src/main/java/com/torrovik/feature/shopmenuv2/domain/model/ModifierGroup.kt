/*
 * Groups a menu item's modifiers with their type, pricing type, selection bounds, quantity cap and
 * light flag.
 */
package com.torrovik.feature.shopmenuv2.domain.model

data class ModifierGroup(
    val id: ModifierGroupId,
    val name: String,
    val modifierType: ModifierType,
    val pricingType: PricingType,
    val minSelect: Int,
    val maxSelect: Int,
    val maxQuantity: Int,
    val allowLight: Boolean,
    val modifiers: List<Modifier>,
)
