/*
 * Holds one recommended item for display, with its shop and item ids and an already formatted
 * price label.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid

data class RecommendedItemUi(
    val shopUuid: ShopUuid,
    val itemId: ItemId,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val price: String,
)
