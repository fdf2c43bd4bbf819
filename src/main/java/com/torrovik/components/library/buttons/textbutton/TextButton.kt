/*
 * Draws a text-only button that shows its label as clickable text or, in the Processing state, a
 * ButtonProcessingContent indicator. Press state comes from an interaction source that is
 * remembered across recompositions and handed to clickable, so a press recolours the text. Both
 * branches use the same content colour. Every size-dependent value (text style, height, dot size)
 * comes from ButtonSize extension calls. A preview renders the button for each TextButtonState
 * from TextButtonStateProvider inside SliceAppTheme.
 */
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.buttons.ButtonProcessingContent
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * TextButtons Composable.
 *
 * @param label decides the content to display as well as the width of the button.
 * @param state where the default state is, well, default.
 * @param size grabs the specific style for the parameters of the button.
 */
@Composable
public fun TextButton(
    label: String,
    state: ButtonState,
    size: ButtonSize,
    modifier: Modifier = Modifier,
    testTag: String = label,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; clickable reports presses into it, and
    // a fresh source on each pass would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated state that is true while a press is in progress and triggers recomposition
    // whenever it changes.
    val isPressed by interactionSource.collectIsPressedAsState()
    // The cases are checked in order, so pressed takes priority over Disabled. A Default or
    // Processing button that is not pressed gets the plain content colour.
    val contentColor = when {
        isPressed -> SliceTheme.colors.actionPrimaryPressed
        state == ButtonState.Disabled -> SliceTheme.colors.actionPrimaryInactive
        else -> SliceTheme.colors.content
    }
    // In Processing, the label, test tag and onClick go unused. Only the caller's modifier plus
    // the size's text-button height is applied, so the indicator takes that height.
    if (state == ButtonState.Processing) {
        ButtonProcessingContent(
            size = size.textButtonProcessingDotSize(),
            color = contentColor,
            modifier = modifier.height(size.textButtonHeight()),
        )
    } else {
        // With indication set to null, no ripple is drawn, and press feedback comes only from the
        // colour change. Enabled is false just for Disabled, which stops onClick from firing.
        Text(
            text = label,
            modifier = modifier
                .testTag(testTag)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = state != ButtonState.Disabled,
                    onClick = onClick,
                ),
            color = contentColor,
            style = size.textButtonStyle(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Rendered once for each of the nine TextButtonState values supplied by TextButtonStateProvider.
 */
@Preview
@Composable
private fun TextButtonPreview(
    @PreviewParameter(TextButtonStateProvider::class) state: TextButtonState,
) {
    SliceAppTheme {
        TextButton(
            label = state.label,
            state = state.state,
            size = state.size,
            onClick = {}
        )
    }
}
