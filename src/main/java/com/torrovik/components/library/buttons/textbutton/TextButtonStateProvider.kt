/*
 * Supplies every TextButtonState object as a preview parameter for TextButtonPreview.
 */
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TextButtonStateProvider : PreviewParameterProvider<TextButtonState> {
    /**
     * An object added to TextButtonState but left out of this sequence is never previewed.
     */
    override val values = sequenceOf(
        TextButtonState.Small,
        TextButtonState.SmallDisabled,
        TextButtonState.SmallProgress,
        TextButtonState.Large,
        TextButtonState.LargeDisabled,
        TextButtonState.LargeProgress,
        TextButtonState.XLarge,
        TextButtonState.XLargeDisabled,
        TextButtonState.XLargeProgress,
    )
}
