/*
 * Cart reward entry that pairs an item and variant with an offer item and variant, plus quantity,
 * modifier groups and an optional note.
 */
package com.torrovik.feature.cartv2.domain.model

import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId

data class RewardItem(
    val itemId: ItemId,
    val itemVariantId: ItemVariantId,
    val offerItemId: ItemId,
    val offerItemVariantId: ItemVariantId,
    val quantity: Int,
    val modifierGroups: List<OrderModifierGroup>,
    val note: String?,
)
