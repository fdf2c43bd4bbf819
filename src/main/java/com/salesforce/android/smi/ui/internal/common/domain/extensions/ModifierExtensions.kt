/*
 * Keyboard-accessibility modifiers for Compose. One makes an element focusable and draws a 3 dp
 * border only while it holds focus, with the default indication turned off. The other intercepts
 * Tab key presses before any child sees them and moves focus forward, or backward when Shift is
 * held.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import com.salesforce.android.smi.ui.internal.theme.branding

const val EMPTY_STRING = ""

@Composable
fun Modifier.accessibleFocusIndicator(color: Color = MaterialTheme.branding.common.keyboardFocus): Modifier {
    // The interaction source is remembered so the same one feeds both focusable and the focus
    // state across recompositions; a new source on each pass would lose track of focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Passing null to indication removes the default highlight, so the border is the only focus
    // cue; when unfocused, the empty Modifier adds nothing.
    return focusable(interactionSource = interactionSource)
        .indication(interactionSource, null)
        .then(if (isFocused.value) Modifier.border(3.dp, color) else Modifier)
}

@Composable
fun Modifier.properFocusTraversal(): Modifier {
    val focusManager = LocalFocusManager.current
    // Keyed on the focus manager, so the handler is rebuilt only when that manager changes.
    val events: (KeyEvent) -> Boolean = remember(focusManager) {
        // KeyEvent handler to move Compose focus on TAB pressed
        {
            // Only KeyDown is consumed; the matching KeyUp and every other key return false and
            // reach other handlers normally.
            if (it.key == Key.Tab && it.type == KeyEventType.KeyDown) {
                focusManager.moveFocus(if (it.isShiftPressed) FocusDirection.Previous else FocusDirection.Next)
                true
            } else {
                false
            }
        }
    }
    // A preview handler runs before descendants, so a focused child such as a text field never
    // receives the Tab.
    return onPreviewKeyEvent(events)
}
