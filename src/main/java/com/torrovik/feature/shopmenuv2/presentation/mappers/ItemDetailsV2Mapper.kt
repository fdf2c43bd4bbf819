/*
 * Looks up a regular item by id in the nested menus, or a reward by its item id in the milestones,
 * and builds a details UI model for it. Both paths share toSizes, which turns each price entry
 * into a size and asks ItemDetailsModifierMapper for the modifier groups that apply to that size.
 * Either function returns null when the item is not found or when the sizes fail the default
 * check.
 */
package com.torrovik.feature.shopmenuv2.presentation.mappers

import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemPrice
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.MenuContent
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsSizeUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsUiModel

object ItemDetailsV2Mapper {

    fun toUiModel(menuContent: MenuContent, itemId: ItemId): ItemDetailsUiModel.RegularItem? {
        // The search stops at the first menu and the first category that hold the id. If the same
        // id appears in several categories, menuId and categoryId come from the earliest match.
        val (menu, category, item) = menuContent.menus.firstNotNullOfOrNull { menu ->
            menu.categories.firstNotNullOfOrNull { category ->
                category.items.find { it.id == itemId }?.let { Triple(menu, category, it) }
            }
        } ?: return null
        // A null from toSizes is passed straight out, so an item whose prices give no single
        // default is treated as missing.
        val sizes = toSizes(
            menuContent = menuContent,
            prices = item.prices,
            modifierGroupIds = item.modifierGroups,
            defaultVariantId = item.defaultVariantId,
        ) ?: return null
        return ItemDetailsUiModel.RegularItem(
            itemId = item.id,
            menuId = menu.id,
            categoryId = category.id,
            name = item.name,
            description = item.description,
            imageUrl = item.imageUrl,
            sizes = sizes,
        )
    }

    fun toRewardUiModel(
        menuContent: MenuContent,
        rewardItemId: ItemId,
        brandColor: BrandColor,
    ): ItemDetailsUiModel.Reward? {
        // The first milestone listing this item among its rewards wins. That milestone's id and
        // variantId become the reward's offer ids.
        val (milestone, reward) = menuContent.milestones.firstNotNullOfOrNull { milestone ->
            milestone.rewards.find { it.itemId == rewardItemId }
                ?.let { milestone to it }
        } ?: return null
        val sizes = toSizes(
            menuContent = menuContent,
            prices = reward.prices,
            modifierGroupIds = reward.modifierGroupIds,
            defaultVariantId = reward.variantId,
        ) ?: return null
        return ItemDetailsUiModel.Reward(
            itemId = reward.itemId,
            name = reward.title,
            description = reward.description,
            imageUrl = reward.image,
            sizes = sizes,
            requiredPoints = reward.requiredPoints,
            brandColor = brandColor,
            offerItemId = milestone.id,
            offerItemVariantId = milestone.variantId,
        )
    }

    // Returns null unless exactly one size is the default one.
    private fun toSizes(
        menuContent: MenuContent,
        prices: List<ItemPrice>,
        modifierGroupIds: List<ModifierGroupId>,
        defaultVariantId: ItemVariantId,
    ): List<ItemDetailsSizeUiModel>? {
        // Each price entry gives one size, in the same order. Modifier groups are resolved
        // separately for each size id, so two sizes may offer different groups.
        val sizes = prices.map {
            ItemDetailsSizeUiModel(
                sizeId = it.size.id,
                itemVariantId = it.variantId,
                name = it.size.name,
                price = it.amount,
                isDefault = it.variantId == defaultVariantId,
                modifierGroups = ItemDetailsModifierMapper.modifierGroupsForSize(
                    menuContent,
                    modifierGroupIds,
                    it.size.id,
                ),
            )
        }
        // An empty price list counts 0 defaults and gives null. So do two prices that share
        // defaultVariantId, which count 2. One matching price among three returns all three sizes.
        return sizes.takeIf { it.count { size -> size.isDefault } == 1 }
    }
}
