/*
 * Declares the colors an input cell reads, each one returned as Compose State so that callers see
 * updates.
 */
package com.torrovik.components.library.formelements.segmentedtextinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

internal interface InputCellColors {

    /**
     * Only the background depends on focus; the other colors take no arguments.
     */
    @Composable
    fun backgroundColor(focused: Boolean): State<Color>

    @Composable
    fun textColor(): State<Color>

    @Composable
    fun cursorColor(): State<Color>

    @Composable
    fun focusedBorderColor(): State<Color>

    @Composable
    fun unfocusedBorderColor(): State<Color>
}
