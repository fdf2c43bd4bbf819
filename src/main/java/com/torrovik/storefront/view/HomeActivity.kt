package com.torrovik.storefront.view

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlinx.coroutines.launch

@Composable
fun createModalBottomSheetState(
    sheetState: HomeBottomSheet,
    onVisible: (HomeBottomSheet) -> Unit,
    onDismiss: () -> Unit,
): ModalBottomSheetState {
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val scope = rememberCoroutineScope()
    // Reruns whenever sheetState changes. onVisible runs before show() so the caller can react
    // before the sheet opens.
    LaunchedEffect(sheetState) {
        scope.launch {
            if (sheetState is HomeBottomSheet.None) {
                state.hide()
            } else {
                onVisible(sheetState)
                state.show()
            }
        }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Only a move from Expanded to Hidden counts as dismissal; skipHalfExpanded leaves no partial
    // state.
    LaunchedEffect(state.targetValue) {
        if (state.currentValue == ModalBottomSheetValue.Expanded &&
            state.targetValue == ModalBottomSheetValue.Hidden
        ) {
            onDismiss()
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }
    // Back only reports dismissal; the sheet hides once sheetState becomes None.
    BackHandler(enabled = state.isVisible) {
        onDismiss()
    }
    return state
}
