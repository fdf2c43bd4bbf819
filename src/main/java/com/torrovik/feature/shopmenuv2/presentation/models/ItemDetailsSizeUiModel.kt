/*
 * Describes one item size with its variant, price and default flag, and carries the modifier
 * groups offered for that size, so each size has its own groups.
 */
package com.torrovik.feature.shopmenuv2.presentation.models

import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.SizeId

data class ItemDetailsSizeUiModel internal constructor(
    val sizeId: SizeId,
    val itemVariantId: ItemVariantId,
    val name: String,
    val price: PriceCents,
    val isDefault: Boolean,
    val modifierGroups: List<ItemDetailsModifierGroupUiModel>
)
