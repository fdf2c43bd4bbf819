/*
 * Models an item on a details screen as either a regular menu item tied to a menu and category, or
 * a reward that adds its point cost, brand colour and the offer item and variant it grants.
 */
package com.torrovik.feature.shopmenuv2.presentation.models

import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.feature.shopmenuv2.domain.model.CategoryId
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.MenuId

sealed interface ItemDetailsUiModel {

    val itemId: ItemId
    val name: String
    val description: String?
    val imageUrl: String?
    val sizes: List<ItemDetailsSizeUiModel>
    /**
     * Recomputed on every read; throws NoSuchElementException when no size is marked default, and
     * when several are marked it returns the first in list order.
     */
    val defaultSize get() = sizes.first { it.isDefault }

    data class RegularItem(
        override val itemId: ItemId,
        val menuId: MenuId,
        val categoryId: CategoryId,
        override val name: String,
        override val description: String?,
        override val imageUrl: String?,
        override val sizes: List<ItemDetailsSizeUiModel>,
    ) : ItemDetailsUiModel

    data class Reward(
        override val itemId: ItemId,
        override val name: String,
        override val description: String?,
        override val imageUrl: String?,
        override val sizes: List<ItemDetailsSizeUiModel>,
        val requiredPoints: UInt,
        val brandColor: BrandColor,
        val offerItemId: ItemId,
        val offerItemVariantId: ItemVariantId
    ) : ItemDetailsUiModel
}
