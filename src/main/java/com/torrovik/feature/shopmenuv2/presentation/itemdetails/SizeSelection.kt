/*
 * Records a chosen size, its matching item variant and that variant's price, which the price
 * calculator uses as the base price.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails

import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.SizeId

data class SizeSelection(
    val sizeId: SizeId,
    val itemVariantId: ItemVariantId,
    val price: PriceCents,
)
