/*
 * Runs one modal sheet inside its own ComposeView. The sheet starts hidden, shows itself after a
 * frame, and detaches the view from its parent once it is hidden again. A remembered flag
 * separates the initial Hidden state from a later dismissal. One hide lambda serves both the
 * content and the back button.
 */
package com.torrovik.core.ui.base

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import com.torrovik.components.library.decorator.SliceBorders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BottomSheetWrapper(
    parent: ViewGroup,
    composeView: ComposeView,
    skipHalfExpanded: Boolean,
    isClosable: Boolean,
    content: @Composable (() -> Unit) -> Unit
) {
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val sheetBackground: Color = Color.White

    // The lambda ignores the target value, so isClosable alone decides whether each requested
    // state change is accepted.
    val sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = skipHalfExpanded,
        confirmValueChange = { isClosable }
    )

    var isSheetOpened: Boolean by remember {
        mutableStateOf(false)
    }
    // Remembered per scope and state so the content gets a stable callback; hide suspends, which
    // is why it is launched.
    val closeSheet: () -> Unit = remember(coroutineScope, sheetState) {
        {
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    }
    // The body is empty because this layout only acts as an overlay inside the added view.
    ModalBottomSheetLayout(
        sheetContent = { content(closeSheet) },
        modifier = Modifier.testTag("notification_popup"),
        sheetState = sheetState,
        sheetShape = SliceBorders.bottomSheetBorderShape(),
        sheetBackgroundColor = sheetBackground
    ) {} // content
    BackHandler(sheetState.isVisible, closeSheet)
    // On the first run the state is Hidden and the flag is false, so the flag is set, a frame
    // passes and the sheet is shown. The new value restarts this effect, which then returns. A
    // later Hidden finds the flag true and removes the view.
    LaunchedEffect(sheetState.currentValue) {
        when (sheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                // Hidden after having been opened means the sheet was dismissed
                if (isSheetOpened) {
                    parent.removeView(composeView)
                    return@LaunchedEffect
                }
                isSheetOpened = true
                awaitFrame()
            }
            else -> return@LaunchedEffect
        }
        sheetState.show()
    }
}
