/*
 * Carries one item's availability flags, prices, image and modifier data as a plain record that
 * kotlinx.serialization decodes field by field.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so the generated serializer rejects input missing any field; only
 * outOfStockUntil accepts a null value.
 */
@Serializable
data class ItemResponse(
    val availableOnline: Boolean,
    val availableRegister: Boolean,
    val containsAlcohol: Boolean,
    val defaultModifiers: List<DefaultModifierResponse>,
    val defaultVariantId: Int,
    val description: String,
    val id: Int,
    val imageUrl: String,
    val isDiscountIneligible: Boolean,
    val isHouseFavorite: Boolean,
    val isBestSeller: Boolean,
    val isLoyaltyReward: Boolean,
    val isPhotoHidden: Boolean,
    val kitchenName: String,
    val minimumPrice: Int,
    val modifierGroups: List<Int>,
    val name: String,
    val outOfStock: Boolean,
    val outOfStockUntil: String?,
    val prices: List<ItemPriceResponse>,
    val type: String,
)
