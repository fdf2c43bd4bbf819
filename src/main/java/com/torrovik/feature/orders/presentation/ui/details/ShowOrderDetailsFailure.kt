/*
 * Sets the screen state to what errorToOrderDetailsState returns for the throwable and keeps every
 * other UI state field.
 */
package com.torrovik.feature.orders.presentation.ui.details

private class ShowOrderDetailsFailure(
    private val model: OrderDetailsViewModel,
) {
    operator fun invoke(e: Throwable) {
        model._uiState.value = model._uiState.value.copy(
            screenState = model.errorToOrderDetailsState(e),
        )
    }
}
