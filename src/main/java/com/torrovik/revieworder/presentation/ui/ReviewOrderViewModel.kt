/*
 * Holds the review-order screen state in a private mutable flow and exposes it as a read-only
 * StateFlow. It receives screen actions through handleActions; OnBackPress changes no state.
 */
package com.torrovik.revieworder.presentation.ui

import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.revieworder.presentation.ui.model.UiAction
import com.torrovik.revieworder.presentation.ui.model.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReviewOrderViewModel : SliceViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    internal fun handleActions(action: UiAction) {
        when (action) {
            UiAction.OnBackPress -> {
            }
        }
    }
}
