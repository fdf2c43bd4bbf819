/*
 * Maps an input field's focus, enabled flag and InputFieldState to fixed colors chosen at
 * construction, and returns each one as Compose State. Every method wraps its pick in
 * rememberUpdatedState, which keeps the same State object across recompositions while its value
 * follows the latest pick. Because these are composable calls, they must run during composition.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal class DefaultInputFieldColors(
    private val backgroundColor: Color,
    private val focusedBackgroundColor: Color,
    private val outlineColor: Color,
    private val cursorColor: Color,
    private val textColor: Color,
    private val disabledTextColor: Color,
    private val hintColor: Color,
    private val errorColor: Color,
    private val validColor: Color,
    private val startIconColor: Color,
    private val endIconColor: Color
) : InputFieldColors {
    @Composable
    override fun backgroundColor(focused: Boolean): State<Color> {
        // Both colors may be equal, as in InputFieldDefaults.defaultColors, and then focus leaves
        // the background unchanged.
        return rememberUpdatedState(
            if (focused) focusedBackgroundColor else backgroundColor
        )
    }

    @Composable
    override fun outlineColor(focused: Boolean, state: InputFieldState): State<Color> {
        return rememberUpdatedState(
            when {
                // Error is checked before focus, so an errored field shows errorColor whether it
                // is focused or not. In any other state, a focused field gets outlineColor and an
                // unfocused one gets Color.Transparent, which draws no visible outline.
                state == InputFieldState.Error -> errorColor
                focused -> outlineColor
                else -> Color.Transparent
            }
        )
    }

    @Composable
    override fun cursorColor(): State<Color> {
        return rememberUpdatedState(cursorColor)
    }

    @Composable
    override fun textColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(
            when {
                // When enabled, the field gets textColor. When disabled, the when yields null, and
                // the elvis turns that into disabledTextColor.
                enabled -> textColor
                else -> null
            } ?: disabledTextColor
        )
    }

    @Composable
    override fun hintColor(): State<Color> {
        return rememberUpdatedState(hintColor)
    }

    @Composable
    override fun errorColor(): State<Color> {
        return rememberUpdatedState(errorColor)
    }

    @Composable
    override fun validColor(): State<Color> {
        return rememberUpdatedState(validColor)
    }

    @Composable
    override fun startIconColor(): State<Color> {
        return rememberUpdatedState(startIconColor)
    }

    @Composable
    override fun endIconColor(): State<Color> {
        return rememberUpdatedState(endIconColor)
    }
}
