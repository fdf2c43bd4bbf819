/*
 * Holds one fixed set of cell colors and hands each one out through rememberUpdatedState. When a
 * recomposition brings new values, the same remembered State object is updated instead of a new
 * one being created.
 */
package com.torrovik.components.library.formelements.segmentedtextinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal data class InputCellDefaultColors(
    private val focusedBackgroundColor: Color,
    private val unfocusedBackgroundColor: Color,
    private val cursorColor: Color,
    private val focusedBorderColor: Color,
    private val unfocusedBorderColor: Color,
    private val textColor: Color
) : InputCellColors {

    /**
     * Picks one of the two background colors by focus. For example, focused=true yields
     * focusedBackgroundColor, and a flipped flag only updates the remembered State.
     */
    @Composable
    override fun backgroundColor(focused: Boolean): State<Color> = rememberUpdatedState(
        newValue = if (focused) focusedBackgroundColor else unfocusedBackgroundColor
    )

    @Composable
    override fun textColor(): State<Color> = rememberUpdatedState(newValue = textColor)

    @Composable
    override fun cursorColor(): State<Color> = rememberUpdatedState(newValue = cursorColor)

    @Composable
    override fun focusedBorderColor(): State<Color> = rememberUpdatedState(newValue = focusedBorderColor)

    @Composable
    override fun unfocusedBorderColor(): State<Color> = rememberUpdatedState(newValue = unfocusedBorderColor)
}
