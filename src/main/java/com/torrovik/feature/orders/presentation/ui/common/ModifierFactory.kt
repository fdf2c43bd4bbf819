/*
 * Detects when a composable is fully inside the window by comparing its measured height with the
 * height of its window bounds. The check runs only while the lifecycle is resumed. Lifecycle.state
 * exposes the lifecycle state as Compose State so the positioning callback always reads the latest
 * value.
 */
package com.torrovik.feature.orders.presentation.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

// Reports changes of full visibility in the window while the lifecycle is resumed.
fun Modifier.onFullyVisible(action: (fullyVisible: Boolean) -> Unit) = composed {
    // Null until the first size change, so earlier positioning callbacks never count as fully
    // visible.
    var composableHeight: Float? by remember { mutableStateOf(null) }
    // Last reported value, so the action fires only on transitions.
    var visible by remember { mutableStateOf(false) }

    val lifecycle = LocalLifecycleOwner.current.lifecycle.state()

    this
        .onSizeChanged { composableHeight = it.height.toFloat() }
        .onGloballyPositioned { coordinates: LayoutCoordinates ->
            val (_, top, _, bottom) = coordinates.boundsInWindow()
            // While not resumed, nothing is reported and visible is left unchanged. After
            // resuming, a change is measured against the last value seen while resumed.
            if (lifecycle.value == Lifecycle.State.RESUMED) {
                // Example: height 200 with bounds top 100 and bottom 300 gives 200, so fully
                // visible; clipped at bottom 250 gives 150, so not.
                val fullyVisible = bottom - top == composableHeight
                if (fullyVisible != visible) {
                    action.invoke(fullyVisible)
                }
                visible = fullyVisible
            }
        }
}

@Composable
fun Lifecycle.state(): State<Lifecycle.State> {
    // Starts from currentState so the first composition sees the right state before any event
    // arrives.
    val state = remember { mutableStateOf(currentState) }
    // Keyed on this lifecycle: a new instance swaps the observer, and leaving composition removes
    // it.
    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _, event ->
            state.value = event.targetState
        }
        addObserver(observer)
        onDispose {
            removeObserver(observer)
        }
    }
    return state
}
