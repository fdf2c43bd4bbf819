/*
 * Exposes soft keyboard visibility and height to Compose by reading the hosting view's IME insets
 * on every global layout pass. Each pass writes a fresh KeyboardState into a remembered State. The
 * listener is tied to the current view and is removed on disposal or when the view changes.
 */
package com.torrovik.core.utils.keyboard

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun keyboardAsState(): State<KeyboardState> {
    val state = remember { mutableStateOf(KeyboardState()) }
    val view = LocalView.current

    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
            val isKeyboardOpened =
                rootWindowInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            val keyboardInsets =
                rootWindowInsets?.getInsets(WindowInsetsCompat.Type.ime())

            // Without root insets, such as before the view is attached, this falls back to closed
            // with height 0.
            val keyboardState = if (rootWindowInsets != null && keyboardInsets != null) {
                KeyboardState(
                    isOpened = isKeyboardOpened,
                    height = keyboardInsets.bottom
                )
            } else {
                KeyboardState()
            }
            // The default structural policy ignores equal values, so recomposition only follows
            // real changes.
            state.value = keyboardState
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return state
}
