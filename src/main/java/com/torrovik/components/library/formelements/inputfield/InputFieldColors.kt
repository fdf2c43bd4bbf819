/*
 * Defines the color lookups an input field makes while composing, each returning a Compose
 * State<Color>. Only the background, outline and text lookups take focus, enabled or
 * InputFieldState inputs.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface InputFieldColors {
    @Composable
    fun backgroundColor(focused: Boolean): State<Color>

    @Composable
    fun outlineColor(focused: Boolean, state: InputFieldState): State<Color>

    @Composable
    fun cursorColor(): State<Color>

    @Composable
    fun textColor(enabled: Boolean): State<Color>

    @Composable
    fun hintColor(): State<Color>

    @Composable
    fun errorColor(): State<Color>

    @Composable
    fun validColor(): State<Color>

    @Composable
    fun startIconColor(): State<Color>

    @Composable
    fun endIconColor(): State<Color>
}
