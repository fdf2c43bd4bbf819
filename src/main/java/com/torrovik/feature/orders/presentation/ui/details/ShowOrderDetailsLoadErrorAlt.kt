/*
 * Does the same as ShowOrderDetailsLoadError: the screen state becomes LoadError and all other UI
 * state fields stay as they are.
 */
package com.torrovik.feature.orders.presentation.ui.details

private class ShowOrderDetailsLoadErrorAlt(private val model: OrderDetailsViewModel) {
    operator fun invoke() {
        model._uiState.value = model._uiState.value.copy(
            screenState = OrderDetailsState.LoadError,
        )
    }
}
