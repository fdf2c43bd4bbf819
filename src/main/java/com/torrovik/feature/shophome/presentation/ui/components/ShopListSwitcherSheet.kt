/*
 * Shows a modal bottom sheet that lists shop pickers and passes user actions back to the caller.
 * Dismissing the sheet sends OnDismiss straight away. Actions from the sheet content first animate
 * the sheet closed and are forwarded only after that. A preview renders the sheet with a standard
 * state held expanded.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.theme.SliceAppTheme

import kotlinx.coroutines.launch

/**
 * The default state skips the partially expanded stop, so the sheet moves only between hidden and
 * fully expanded.
 */
@Composable
fun ShopListSwitcherBottomSheet(
    shopInfoPickerList: List<ShopInfoPicker>,
    onAction: (ShopListSwitcherSheetAction) -> Unit,
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    ),
) {
    val scope = rememberCoroutineScope()
    val surfaceWhiteColor = SliceTheme.colors.surfaceWhite
    // Remembered with onAction as key, so the lambda keeps its identity across recompositions
    // until the callback changes.
    val onDismiss = remember(onAction) { { onAction(ShopListSwitcherSheetAction.OnDismiss) } }
    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = surfaceWhiteColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // Hide the sheet first and forward the action only once it is no longer visible.
        val handleAction =
            remember(scope, state, onAction) {
                { action: ShopListSwitcherSheetAction ->
                    scope.launch {
                        state.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion also runs when the hide coroutine is cancelled, so
                        // this check stops the action from firing while the sheet is still
                        // showing.
                        if (!state.isVisible) {
                            onAction(action)
                        }
                    }
                    // Makes the lambda return Unit rather than the DisposableHandle that
                    // invokeOnCompletion returns, matching the expected function type.
                    Unit
                }
            }
        ShopListSwitcherBottomSheetContent(shopInfoPickerList, handleAction)
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(ShopListSwitcherPreviewProvider::class)
    shopInfoPickerList: List<ShopInfoPicker>,
) {
    SliceAppTheme {
        // With skipHiddenState set, the preview sheet cannot be hidden, so it stays on screen.
        val state = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded,
            skipHiddenState = true,
        )
        ShopListSwitcherBottomSheet(
            shopInfoPickerList = shopInfoPickerList,
            state = state,
            onAction = {},
        )
    }
}
