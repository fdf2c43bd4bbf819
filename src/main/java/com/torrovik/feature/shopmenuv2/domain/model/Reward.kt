/*
 * Holds one reward item: its variant, text, image, prices, points required, modifier groups,
 * delivery method and schedules, plus a derived availability flag.
 */
package com.torrovik.feature.shopmenuv2.domain.model

data class Reward(
    val itemId: ItemId,
    val variantId: ItemVariantId,
    val image: String?,
    val title: String,
    val description: String?,
    val basePriceCents: PriceCents,
    val prices: List<ItemPrice>,
    val requiredPoints: UInt,
    val modifierGroupIds: List<ModifierGroupId>,
    val availableOnline: Boolean,
    val outOfStock: Boolean,
    val deliveryMethod: DeliveryMethod,
    val schedules: List<Schedule>,
) {
    /**
     * True only when the item is available online and not out of stock; either flag alone makes it
     * unavailable.
     */
    val isAvailable: Boolean
        get() = availableOnline && !outOfStock
}
