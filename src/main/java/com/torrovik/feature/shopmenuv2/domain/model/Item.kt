/*
 * Holds one menu item with its default variant, modifier group references and per-variant prices,
 * plus sales-channel availability and stock flags.
 */
package com.torrovik.feature.shopmenuv2.domain.model

import java.time.Instant

/**
 * outOfStockUntil is nullable apart from outOfStock, and nothing here ties the two together.
 */
data class Item(
    val id: ItemId,
    val name: String,
    val description: String?,
    val type: ItemType,
    val kitchenName: String?,
    val imageUrl: String?,
    val minimumPrice: PriceCents,
    val defaultVariantId: ItemVariantId,
    val modifierGroups: List<ModifierGroupId>,
    val defaultModifiers: List<DefaultModifier>,
    val prices: List<ItemPrice>,
    val availableOnline: Boolean,
    val availableRegister: Boolean,
    val containsAlcohol: Boolean,
    val isDiscountIneligible: Boolean,
    val isHouseFavorite: Boolean,
    val isBestSeller: Boolean,
    val isLoyaltyReward: Boolean,
    val isPhotoHidden: Boolean,
    val outOfStock: Boolean,
    val outOfStockUntil: Instant?,
)
