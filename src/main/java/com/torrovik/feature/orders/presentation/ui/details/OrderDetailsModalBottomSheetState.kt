/*
 * Pairs a material modal bottom sheet state with a Compose-observable record of which sheet type
 * it shows, so content can switch on currentValue.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.Saver

@ExperimentalMaterialApi
class OrderDetailsModalBottomSheetState(
    initialValue: OrderDetailsModalBottomSheetType?,
    val bottomSheetState: ModalBottomSheetState
) {

    /**
     * Only show changes this, so after hide it still holds the last type shown.
     */
    var currentValue by mutableStateOf(initialValue)
        private set

    /**
     * The type is set before the suspending show call, so the sheet opens with the new type
     * already in state.
     */
    suspend fun show(bottomSheetType: OrderDetailsModalBottomSheetType) {
        currentValue = bottomSheetType
        bottomSheetState.show()
    }

    suspend fun hide() {
        bottomSheetState.hide()
    }

    @ExperimentalMaterialApi
    companion object {
        // Only the sheet type is saved; the material sheet state is supplied again on restore.
        fun Saver(bottomSheetState: ModalBottomSheetState): Saver<OrderDetailsModalBottomSheetState, OrderDetailsModalBottomSheetType> =
            androidx.compose.runtime.saveable.Saver(
                save = { it.currentValue },
                restore = { OrderDetailsModalBottomSheetState(it, bottomSheetState) }
            )
    }
}
