/*
 * Asks the Compose layer to open a typed bottom sheet, optionally with an amount saved, or to
 * close it, optionally chaining another action.
 */
package com.torrovik.feature.orders.presentation.ui.details

sealed class OrderDetailsComposeAction : OrderDetailsObservableAction() {
    data class ShowModalBottomSheet(val type: OrderDetailsModalBottomSheetType, val amountSaved: Double? = null) : OrderDetailsComposeAction()
    data class CloseModalBottomSheet(val followUpAction: OrderDetailsAction? = null) : OrderDetailsComposeAction()
}
