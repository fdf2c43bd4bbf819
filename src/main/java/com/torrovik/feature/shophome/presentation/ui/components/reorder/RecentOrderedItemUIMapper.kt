/*
 * Builds the UI model for one recently ordered item in the shop home reorder row. The item id, the
 * shop uuid and the row's position are kept in a V2 source. Modifier variants from all groups are
 * pooled, then split by coverage into left, right and whole name lists. Each list becomes an
 * annotated string with its own inline icon id, and these are merged into the item's selections.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import com.torrovik.core.domain.usecase.GetModifierDisplayNameUseCase
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItem
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItemModifierVariant
import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import com.torrovik.feature.shopmenuv2.domain.model.toBigDecimal

class RecentOrderedItemUIMapper(
    private val getModifierDisplayNameUseCase: GetModifierDisplayNameUseCase
) {

    /**
     * Only the source carries the shop uuid and the index; the plain shop id sits on the top
     * level.
     */
    fun toUi(item: RecentOrderedItem, shopId: Int, shopUuid: ShopUuid, index: Int): RecentOrderedItemUI =
        RecentOrderedItemUI(
            itemName = item.itemName,
            sizeName = item.sizeName,
            totalItemPrice = item.totalItemPrice.toBigDecimal(),
            itemImage = item.itemImage,
            canReorder = item.canReorder,
            shopId = shopId,
            selections = selections(item),
            source = RecentOrderedItemUI.Source.V2(
                itemId = item.id,
                shopUuid = shopUuid,
                index = index,
            )
        )

    private fun selections(item: RecentOrderedItem) = item.modifierGroups
        .flatMap { it.modifierVariants }
        .let { list ->
            with(RecentOrderedItemUI) {
                // Any coverage whose annotated string comes back null is dropped, and the rest
                // stay in the order left, right, whole.
                RecentOrderedItemUI.buildSelections(
                    listOfNotNull(
                        list
                            .namesFor(ModifierCoverage.Left)
                            .annotatedStringWithInlineIcon("LEFT_SELECTION_ICON_ID"),
                        list
                            .namesFor(ModifierCoverage.Right)
                            .annotatedStringWithInlineIcon("RIGHT_SELECTION_ICON_ID"),
                        list
                            .namesFor(ModifierCoverage.Whole)
                            .annotatedStringWithInlineIcon("WHOLE_SELECTION_ICON_ID")
                    )
                )
            }
        }

    /**
     * Variants keep their group order, and each name comes from the use case given both the
     * modifier name and its quantity.
     */
    private fun List<RecentOrderedItemModifierVariant>.namesFor(coverage: ModifierCoverage): List<String> =
        filter { it.coverageType == coverage }
            .map { getModifierDisplayNameUseCase(it.modifierName, it.quantity) }
}
