/*
 * Draws a themed text button whose look and content follow a ButtonState, ButtonStyle and
 * ButtonSize. One remembered interaction source is shared with the Material Button and also read
 * for its pressed state, so that style can pick both container and content colors for pressed,
 * inverse and enabled cases. Ripple is switched off through a composition local, so press feedback
 * comes only from those color changes. While processing, a dot indicator replaces the label.
 * buttonTextStyle picks the label typography, and the previews render style and inverse variants
 * inside SliceAppTheme.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in the Compose version the build uses
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.buttons.ButtonProcessingContent
import com.torrovik.components.library.buttons.NoRippleTheme
import com.torrovik.components.library.buttons.buttonElevation
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * The testTag default is the raw text, so two buttons with the same label get the same tag unless
 * a tag is passed.
 */
@Composable
fun SliceTextButton(
    text: String,
    state: ButtonState,
    style: ButtonStyle,
    size: ButtonSize,
    modifier: Modifier = Modifier,
    shape: Shape = SliceBorders.standardBorderShape(),
    isElevated: Boolean = false,
    isInverse: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = SliceTheme.dimens.spacing16, vertical = 0.dp),
    testTag: String = text,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; the press state read below only
    // reflects touches if this exact instance is the one handed to Button.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading this delegated State makes the composable recompose when a press starts or ends,
    // which refreshes both contentColor and the container colors.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Only Disabled counts as not enabled; Processing keeps the enabled colors, so the dots are
    // drawn in the active content color.
    val contentColor = style.buttonContentColor(
        inverse = isInverse,
        pressed = isPressed,
        enabled = state != ButtonState.Disabled
    )

    // NoRippleTheme applies to everything in this block, including Button's own indication.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        // Button stays enabled while Processing, so taps still arrive and are dropped by the guard
        // in the click lambda rather than by Material.
        Button(
            onClick = {
                // Clicks are ignored while the button is processing
                if (state != ButtonState.Processing) {
                    onClick()
                }
            },
            modifier = modifier
                .testTag(testTag)
                .height(size.buttonHeight()),
            enabled = state != ButtonState.Disabled,
            interactionSource = interactionSource,
            elevation = buttonElevation(isElevated),
            shape = shape,
            border = null,
            colors = style.buttonColors(
                inverse = isInverse,
                pressed = isPressed
            ),
            contentPadding = contentPadding
        ) {
            // Processing swaps the label for the dot indicator sized by size.processingDotSize();
            // every other state, Disabled included, shows the text.
            when (state) {
                ButtonState.Processing -> {
                    ButtonProcessingContent(
                        size.processingDotSize(),
                        contentColor
                    )
                }
                else -> {
                    // The label passes through style.formatText, so the text on screen can differ
                    // from the raw text used as the default test tag.
                    Text(
                        style.formatText(text = text),
                        color = contentColor,
                        textAlign = TextAlign.Center,
                        style = buttonTextStyle(style = style, size = size)
                    )
                }
            }
        }
    }
}

/**
 * Maps style and size to typography, with Tertiary using the textButton scale and every other
 * style using the buttonLabel scale; for example Tertiary with Large gives textButton17, while
 * PrimaryShop with Large gives buttonLabel14.
 */
@Composable
internal fun buttonTextStyle(style: ButtonStyle, size: ButtonSize) =
    when (style) {
        // Tertiary sizes Default, Large and XLarge all share textButton17; only XSmall and Small
        // step down.
        ButtonStyle.Tertiary -> {
            when (size) {
                ButtonSize.XSmall -> SliceTheme.typography.textButton13
                ButtonSize.Small -> SliceTheme.typography.textButton15
                ButtonSize.Default, ButtonSize.Large, ButtonSize.XLarge -> SliceTheme.typography.textButton17
            }
        }
        else -> {
            // XSmall and Small share buttonLabel12, Default and Large share buttonLabel14, and
            // only XLarge uses buttonLabel16.
            when (size) {
                ButtonSize.XSmall -> SliceTheme.typography.buttonLabel12
                ButtonSize.Small -> SliceTheme.typography.buttonLabel12
                ButtonSize.Default, ButtonSize.Large -> SliceTheme.typography.buttonLabel14
                ButtonSize.XLarge -> SliceTheme.typography.buttonLabel16
            }
        }
    }

/**
 * Each preview passes only the required arguments, so shape, padding and elevation show their
 * defaults.
 */
@Preview
@Composable
private fun SliceTextButtonPrimarySlicePreview() {
    SliceAppTheme {
        SliceTextButton(
            text = "Standard Enabled",
            style = ButtonStyle.PrimaryShop,
            state = ButtonState.Default,
            size = ButtonSize.Default,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun SliceTextButtonPrimaryPreview() {
    SliceAppTheme {
        SliceTextButton(
            text = "Standard Enabled",
            style = ButtonStyle.PrimaryShop,
            state = ButtonState.Default,
            size = ButtonSize.Default,
            onClick = {}
        )
    }
}

/**
 * Setting isInverse reaches both buttonColors and buttonContentColor, so the container and the
 * label switch together.
 */
@Preview
@Composable
private fun SliceTextButtonPrimaryInversePreview() {
    SliceAppTheme {
        SliceTextButton(
            text = "Standard Enabled",
            style = ButtonStyle.PrimaryShop,
            state = ButtonState.Default,
            size = ButtonSize.Default,
            isInverse = true,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun SliceTextButtonSecondaryPreview() {
    SliceAppTheme {
        SliceTextButton(
            text = "Standard Enabled",
            style = ButtonStyle.Secondary,
            state = ButtonState.Default,
            size = ButtonSize.Default,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun SliceTextButtonSecondaryInversePreview() {
    SliceAppTheme {
        SliceTextButton(
            text = "Standard Enabled",
            style = ButtonStyle.Secondary,
            state = ButtonState.Default,
            size = ButtonSize.Default,
            isInverse = true,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun SliceTextButtonTertiaryPreview() {
    SliceAppTheme {
        SliceTextButton(
            text = "Standard Enabled",
            style = ButtonStyle.Tertiary,
            state = ButtonState.Default,
            size = ButtonSize.Default,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun SliceTextButtonTertiaryInversePreview() {
    SliceAppTheme {
        SliceTextButton(
            text = "Standard Enabled",
            style = ButtonStyle.Tertiary,
            state = ButtonState.Default,
            size = ButtonSize.Default,
            isInverse = true,
            onClick = {}
        )
    }
}
