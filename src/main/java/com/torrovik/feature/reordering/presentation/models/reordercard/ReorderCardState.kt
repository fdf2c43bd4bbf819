/*
 * Holds the display state of one reorder card for a shop order, with its button states derived
 * from flags.
 */
package com.torrovik.feature.reordering.presentation.models.reordercard

import com.torrovik.components.library.buttons.textbutton.ButtonState
import java.math.BigDecimal

/**
 * Defaults read earlier parameters: isAvailable = false gives a Disabled add-all button, and
 * checkoutButtonInProgress = true gives a Processing checkout button. Passing either state
 * explicitly overrides this.
 */
data class ReorderCardState(
    val shopId: Int,
    val orderId: Long,
    val shopName: String,
    val date: String,
    val isAvailable: Boolean = true,
    val hasAddedItems: Boolean = false,
    val isShopOpen: Boolean = true,
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    val checkoutButtonInProgress: Boolean = false,
    val addAllButtonState: ButtonState = if (isAvailable) ButtonState.Default else ButtonState.Disabled,
    val checkoutButtonState: ButtonState = if (checkoutButtonInProgress) ButtonState.Processing else ButtonState.Default,
    val isViewAllCard: Boolean = false,
    val positionInModule: Int
)
