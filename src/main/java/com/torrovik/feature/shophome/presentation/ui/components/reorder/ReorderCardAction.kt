/*
 * Routes a reorder card action to the callbacks the caller supplies, dropping the actions this
 * screen does not handle.
 */
@file:JvmName("ReorderCardActionKt")

package com.torrovik.feature.shophome.presentation.ui.components.reorder

import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardAction
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState

internal fun onReorderCartAction(
    action: ReorderCardAction,
    onViewAllOrders: () -> Unit,
    onProductClicked: (ReorderListItemState) -> Unit,
    onRetry: () -> Unit,
) {
    // The six card actions listed first are no-ops here, while stepper taps and product navigation
    // both open the product item.
    when (action) {
        is ReorderCardAction.ProductTapped,
        is ReorderCardAction.AddAllToCart,
        is ReorderCardAction.Checkout,
        is ReorderCardAction.ViewAlternatives,
        is ReorderCardAction.OpenMenu,
        is ReorderCardAction.CardViewed,
        -> Unit

        is ReorderCardAction.StepperTapped -> onProductClicked(action.item)
        is ReorderCardAction.ProductNavigation -> onProductClicked(action.item)
        // View-all and retry are objects, so they match by equality rather than by a type check.
        ReorderCardAction.ViewAllOrders -> onViewAllOrders()
        ReorderCardAction.Retry -> onRetry()
    }
}
