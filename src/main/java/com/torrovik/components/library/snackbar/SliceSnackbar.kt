/*
 * Shows the host's current snackbar in a box the user can drag downward and dismisses it once the
 * drag settles at the lower anchor. The measured snackbar height places that anchor. The swipe
 * offset, converted to dp, moves the box vertically. A LaunchedEffect keyed on the settled anchor
 * state runs the dismiss check. With no snackbar showing, nothing is composed.
 */
package com.torrovik.components.library.snackbar

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.offset
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

@Composable
fun SliceSnackbar(
    snackbarHostState: SnackbarHostState,
    snackbarType: SnackbarType,
    modifier: Modifier = Modifier,
) {
    if (snackbarHostState.currentSnackbarData == null) return
    val initialState = SnackbarSwipeState.Initial
    val swipeableState = rememberSwipeableState(initialValue = initialState)
    // The lambda acts only when the swipe has settled on Bottom, so a drag that springs back to
    // Initial leaves the snackbar shown.
    val handleSwipeableState = remember(swipeableState, snackbarHostState) {
        {
            if (swipeableState.currentValue == SnackbarSwipeState.Bottom) {
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        }
    }
    // rememberUpdatedState lets the effect below call the newest lambda without restarting when
    // the lambda changes.
    val currentHandleSwipeableState = rememberUpdatedState(newValue = handleSwipeableState)
    val sizeState = remember { mutableStateOf(Size.Zero) }
    // Bottom anchor lies 1.5 snackbar heights down; falls back to 1 until the size is measured
    val anchorFactor = remember(sizeState.value) {
        if (sizeState.value.height == 0F) 1F else sizeState.value.height * 1.5F
    }
    // Anchors map pixel offsets to states; for example, a 48 px high snackbar gives 0 → Initial
    // and 72 → Bottom.
    val anchors = remember(anchorFactor) {
        val bottom = anchorFactor
        mapOf(
            0F to initialState,
            bottom to SnackbarSwipeState.Bottom,
        )
    }
    // Keyed on currentValue, so the effect reruns each time the swipe settles on a different
    // anchor.
    LaunchedEffect(swipeableState.currentValue) {
        currentHandleSwipeableState.value.invoke()
    }
    // The swipe offset is in pixels, but the offset modifier takes dp.
    val offsetDp = with(LocalDensity.current) { swipeableState.offset.value.toDp() }
    val onSizeChanged = remember {
        { intSize: IntSize ->
            sizeState.value = Size(
                width = intSize.width.toFloat(),
                height = intSize.height.toFloat(),
            )
        }
    }
    // With Bottom at 72 px, the 0.3 fractional threshold makes a release past about 21.6 px settle
    // at Bottom, which dismisses the snackbar.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
            .onSizeChanged(onSizeChanged)
            .offset(y = offsetDp)
            .swipeable(
                state = swipeableState,
                orientation = Orientation.Vertical,
                anchors = anchors,
                thresholds = { _, _ -> FractionalThreshold(0.3F) }
            ),
        snackbar = { snackbarData ->
            SliceSnackbarContent(snackbarData, snackbarType)
        }
    )
}
