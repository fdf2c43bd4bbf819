/*
 * Flags the searching group to move up and expand its width, and records whether its position is
 * ignored. When the position is not ignored, it first waits 300 before updating.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun MenuViewModel.moveSearchingGroupUp(isPositionIgnored: Boolean) {
    if (isPositionIgnored.not()) {
        delay(300)
    }
    // Only a Success state is copied with the new flags, and any other state passes through
    // unchanged.
    internalUiState.update {
        when (it) {
            is ShopMenuUIState.Success -> {
                it.copy(
                    menuSearchingGroupUI = it.menuSearchingGroupUI.copy(
                        shouldSearchingGroupMoveUp = true,
                        shouldSearchingGroupIgnorePosition = isPositionIgnored,
                        shouldSearchingGroupExpandWidth = true,
                    ),
                )
            }
            else -> it
        }
    }
}
