/*
 * Compares cart order and reward items by content and sums their quantities into a copy.
 */
package com.torrovik.feature.cartv2.data.model

/**
 * Returns a copy that keeps this item's fields and sums only the quantity, e.g. 2 plus 3 gives 5;
 * every other field of other is ignored.
 */
infix fun CartLocalOrderItem.plusQuantityOf(other: CartLocalOrderItem) =
    copy(quantity = this.quantity + other.quantity)

infix fun CartLocalRewardItem.plusQuantityOf(other: CartLocalRewardItem) =
    copy(quantity = this.quantity + other.quantity)

fun CartLocalRewardItem.hasSameContentsAs(other: CartLocalRewardItem): Boolean {
    // Quantity is not compared, so items that differ only in quantity count as the same.
    return itemId == other.itemId && itemVariantId == other.itemVariantId && offerItemId == other.offerItemId &&
        offerItemVariantId == other.offerItemVariantId &&
        this.modifierGroups.sortedForComparison() == other.modifierGroups.sortedForComparison()
}

fun CartLocalOrderItem.hasSameContentsAs(other: CartLocalOrderItem): Boolean {
    return menuId == other.menuId && categoryId == other.categoryId && itemId == other.itemId &&
        itemVariantId == other.itemVariantId &&
        this.modifierGroups.sortedForComparison() == other.modifierGroups.sortedForComparison()
}

// Sorts groups and their variants by id so that ordering does not affect equality checks.
private fun List<CartLocalModifierGroup>.sortedForComparison() = map {
    // Both levels are sorted, so groups [B, A] and [A, B] compare equal.
    it.copy(modifierVariants = it.modifierVariants.sortedBy { it.modifierVariantId })
}.sortedBy { it.modifierGroupId }
