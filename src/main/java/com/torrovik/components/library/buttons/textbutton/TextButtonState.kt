/*
 * Fixed pairings of a label, a ButtonState and a ButtonSize, one object per size and state, used
 * as inputs to the TextButton preview.
 */
package com.torrovik.components.library.buttons.textbutton

/**
 * The defaults are Default state and Small size. Small passes only a label, and Large names its
 * size argument so that it keeps the default state.
 */
sealed class TextButtonState(
    val label: String,
    val state: ButtonState = ButtonState.Default,
    val size: ButtonSize = ButtonSize.Small,
) {
    object Small : TextButtonState("Text Button 13")
    object SmallDisabled : TextButtonState("Text Button 13", ButtonState.Disabled)
    object SmallProgress : TextButtonState("Text Button 13", ButtonState.Processing)
    object Large : TextButtonState("Text Button 15", size = ButtonSize.Default)
    object LargeDisabled : TextButtonState("Text Button 15", ButtonState.Disabled, ButtonSize.Default)
    object LargeProgress : TextButtonState("Text Button 15", ButtonState.Processing, ButtonSize.Default)
    object XLarge : TextButtonState("Text Button 17", size = ButtonSize.XLarge)
    object XLargeDisabled : TextButtonState("Text Button 17", ButtonState.Disabled, ButtonSize.XLarge)
    object XLargeProgress : TextButtonState("Text Button 17", ButtonState.Processing, ButtonSize.XLarge)
}
