/*
 * Models the item details screen as loading, error, invalid, or a loaded item together with its
 * current selection.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails

import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsUiModel

sealed interface ItemDetailsV2UiState {
    data object Loading : ItemDetailsV2UiState
    data object Error : ItemDetailsV2UiState
    data object Invalid : ItemDetailsV2UiState
    data class Success(
        val item: ItemDetailsUiModel,
        val selection: ItemDetailsSelectionState,
    ) : ItemDetailsV2UiState {
        /**
         * True whenever the selection holds a cart order item id, and false when that id is null.
         */
        val isEditMode: Boolean = selection.cartOrderItemId != null
    }
}
