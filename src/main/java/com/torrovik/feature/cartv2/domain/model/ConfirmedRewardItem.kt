/*
 * Immutable record of one reward line, holding item, variant, size, price, quantity, modifier
 * groups and an optional note like an order line, plus a loyaltyPoints count, but no menu or
 * category.
 */
package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.SizeId
import kotlin.uuid.Uuid

data class ConfirmedRewardItem(
    val id: Uuid,
    val itemId: ItemId,
    val itemVariantId: ItemVariantId,
    val itemName: String,
    val itemPrice: PriceCents,
    val quantity: Int,
    val modifierGroups: List<ConfirmedModifierGroup>,
    val sizeId: SizeId,
    val sizeName: String,
    val note: String?,
    val loyaltyPoints: Int,
)
