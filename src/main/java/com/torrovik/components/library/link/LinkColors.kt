/*
 * Holds a link's three content colours and picks one from the enabled and pressed flags, returned
 * as Compose state.
 */
package com.torrovik.components.library.link

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class LinkColors(
    private val defaultContentColor: Color,
    private val pressedContentColor: Color,
    private val disabledContentColor: Color
) {
    @Composable
    fun contentColor(enabled: Boolean, pressed: Boolean): State<Color> {
        return rememberUpdatedState(
            if (!enabled) {
                disabledContentColor
            } else if (pressed) {
                pressedContentColor
            } else {
                defaultContentColor
            }
        )
    }
}
