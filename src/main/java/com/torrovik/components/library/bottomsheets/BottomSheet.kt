/*
 * Wraps a screen in a modal bottom sheet whose content can be swapped at runtime. The screen gets
 * open and close callbacks. Opening stores the chosen content in state, waits one frame, then
 * shows the sheet. Closing only hides the sheet and keeps the last content.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme

import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@Composable
fun ModalBottomSheet(
    mainScreenContent: @Composable (openSheet: (BottomSheetContent) -> Unit, closeSheet: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    sheetShape: CornerBasedShape = SliceBorders.bottomSheetBorderShape(),
    scrimColor: Color = SliceTheme.colors.overlayScrim,
    sheetElevation: Dp = SliceTheme.elevations.shadowLevel3,
) {
    // Rejecting HalfExpanded means the sheet moves only between hidden and fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    val coroutineScope = rememberCoroutineScope()
    // Stays null until the first openSheet call, so before then the sheet body renders nothing.
    var currentBottomSheet: BottomSheetContent? by remember { mutableStateOf(null) }

    // hide() suspends for its animation, so it runs in a coroutine. The trailing Unit makes the
    // lambda's type () -> Unit instead of returning the launched Job.
    val closeSheet = {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
        Unit
    }
    val openSheet: (sheet: BottomSheetContent) -> Unit = { sheet ->
        currentBottomSheet = sheet
        coroutineScope.launch {
            // Wait one frame so the new sheet content is composed before showing it
            awaitFrame()
            modalBottomSheetState.show()
        }
        Unit
    }
    ModalBottomSheetLayout(
        sheetContent = {
            currentBottomSheet?.sheetContent?.invoke()
        },
        modifier = modifier,
        sheetState = modalBottomSheetState,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        scrimColor = scrimColor
    ) {
        mainScreenContent(openSheet, closeSheet)
    }
}
