/*
 * Shows composable content in a Material modal bottom sheet hosted by a ComposeView inside a given
 * parent ViewGroup. The sheet starts hidden and is shown by an effect on first composition. The
 * content's close callback and the back handler both hide it through the same coroutine path. When
 * the sheet returns to hidden after being opened, the ComposeView is removed from its parent.
 */
package com.torrovik.feature.inappsurvey.screens

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.torrovik.components.library.decorator.SliceBorders
import kotlinx.coroutines.launch

@Composable
fun BottomSheetWrapper(
    parent: ViewGroup,
    composeView: ComposeView,
    skipHalfExpanded: Boolean,
    isClosable: Boolean,
    content: @Composable (closeSheet: () -> Unit) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val state = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = skipHalfExpanded,
        confirmValueChange = { isClosable }
    )
    // Tells the initial Hidden state apart from Hidden after closing; without it, the first
    // composition would detach the view at once.
    var isSheetOpened by remember { mutableStateOf(false) }
    // hide() suspends, so it runs in the composition's scope; the callback itself returns
    // immediately.
    val closeSheet: () -> Unit = { coroutineScope.launch { state.hide() } }
    val shape = SliceBorders.bottomSheetBorderShape()

    ModalBottomSheetLayout(
        sheetContent = { content.invoke(closeSheet) },
        sheetState = state,
        sheetShape = shape,
        sheetBackgroundColor = Color.White,
        content = {}
    )
    // Back presses are captured only while the sheet is visible.
    BackHandler(enabled = state.isVisible, onBack = closeSheet)
    // Shows the sheet on first composition; once it has been opened and is hidden again, detaches the view.
    LaunchedEffect(state.currentValue) {
        // The effect restarts on each change of currentValue, so each settled state is checked
        // once.
        when (state.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                if (isSheetOpened) {
                    parent.removeView(composeView)
                } else {
                    isSheetOpened = true
                    state.show()
                }
            }
            else -> Unit
        }
    }
}
