/*
 * Identifies which item to show details for: V1 carries a full Product, V2 only an ItemId.
 */
package com.torrovik.feature.shopmenu.presentation.models

import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenuv2.domain.model.ItemId

sealed interface ItemDetailsAction {
    data class V1(val product: Product) : ItemDetailsAction
    data class V2(val itemId: ItemId) : ItemDetailsAction
}
