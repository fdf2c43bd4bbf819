/*
 * Sample reorder-card states for previews: the sealed base gives every field a default, and each
 * object overrides only the fields it varies.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard

import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState

sealed class ReorderCardPreviewState(
    val cardsStates: List<ReorderListItemState> = itemStatesList1,
    val shopName: String = "Brother's Pizzeria",
    val price: String = "$0.00",
    val hasAddedItems: Boolean = false,
    val orderId: Long = 1L
) {
    object FourItems : ReorderCardPreviewState(cardsStates = itemStatesList4, price = "$14.22", hasAddedItems = true)

    object SevenItems : ReorderCardPreviewState(cardsStates = itemStatesList7, price = "$14.22", hasAddedItems = true)

    /**
     * Keeps every default but uses a shop name long enough to truncate.
     */
    object OneItem : ReorderCardPreviewState(shopName = "Very Long more than two lines Shop Name Test with truncating")

    /**
     * Differs from the defaults only by order id 0, so it still carries the one-item list.
     */
    object Empty : ReorderCardPreviewState(orderId = 0L)
}
