/*
 * Maps each ButtonStyle and ButtonSize to the colors, text casing, heights, processing-dot sizes
 * and typography that SliceTheme supplies. buttonColors chooses a Material ButtonColors set from
 * the style, the inverse flag and the pressed flag. buttonBackgroundColor and buttonContentColor
 * then resolve that set against the enabled flag. Each size mapping gives Default and Large the
 * same large values, so those two sizes always render alike.
 */
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.torrovik.components.library.buttons.floatingSliceButtonColors
import com.torrovik.components.library.buttons.primaryShopButtonColors
import com.torrovik.components.library.buttons.primarySliceButtonColors
import com.torrovik.components.library.buttons.secondaryButtonColors
import com.torrovik.components.library.buttons.tertiaryButtonColors
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase

/**
 * The when has no else branch, so every new ButtonStyle needs a branch here. Floating ignores both
 * flags, and PrimarySlice and Checkout ignore inverse. The colors are rebuilt from SliceTheme on
 * every call.
 */
@Composable
internal fun ButtonStyle.buttonColors(inverse: Boolean, pressed: Boolean) =
    when (this) {
        ButtonStyle.PrimarySlice -> primarySliceButtonColors(pressed)
        ButtonStyle.PrimaryShop -> primaryShopButtonColors(inverse, pressed)
        ButtonStyle.Secondary -> secondaryButtonColors(inverse, pressed)
        ButtonStyle.Tertiary -> tertiaryButtonColors(inverse, pressed)
        ButtonStyle.Floating -> floatingSliceButtonColors()
        ButtonStyle.PayPal -> payPalButtonColors(inverse, pressed)
        ButtonStyle.Checkout -> checkoutButtonColors(pressed)
    }

/**
 * Only the background depends on pressed. Content and disabled colors depend on inverse alone.
 */
@Composable
private fun payPalButtonColors(inverse: Boolean, pressed: Boolean) = ButtonDefaults.buttonColors(
    backgroundColor = when {
        inverse && pressed -> SliceTheme.colors.actionPayPalPressedInverse
        inverse && !pressed -> SliceTheme.colors.actionPayPalInverse
        // The else branch catches the remaining case, where both inverse and pressed are false.
        !inverse && pressed -> SliceTheme.colors.actionPayPalPressed
        else -> SliceTheme.colors.actionPayPal
    },
    contentColor = if (inverse) SliceTheme.colors.contentInverse else SliceTheme.colors.content,
    disabledBackgroundColor = if (inverse) {
        SliceTheme.colors.actionDisabledInverse
    } else {
        SliceTheme.colors.actionDisabled
    },
    disabledContentColor = if (inverse) {
        SliceTheme.colors.contentDisabledInverse
    } else {
        SliceTheme.colors.contentDisabled
    },
)

/**
 * Content is always contentInverse, and disabled colors never change with theme inversion.
 */
@Composable
private fun checkoutButtonColors(pressed: Boolean) = ButtonDefaults.buttonColors(
    backgroundColor = if (pressed) {
        SliceTheme.colors.actionPrimaryPressed
    } else {
        SliceTheme.colors.actionPrimary
    },
    contentColor = SliceTheme.colors.contentInverse,
    disabledBackgroundColor = SliceTheme.colors.actionDisabled,
    disabledContentColor = SliceTheme.colors.contentDisabled,
)

/**
 * backgroundColor(enabled) returns a Compose State, and .value reads it during composition. For
 * example, PayPal with inverse=true and enabled=false yields actionDisabledInverse whatever
 * pressed is.
 */
@Composable
internal fun ButtonStyle.buttonBackgroundColor(
    inverse: Boolean,
    pressed: Boolean,
    enabled: Boolean,
) = buttonColors(inverse, pressed).backgroundColor(enabled).value

/**
 * Resolves the same way as buttonBackgroundColor, but reads the content color. For example,
 * Checkout with enabled=true yields contentInverse.
 */
@Composable
internal fun ButtonStyle.buttonContentColor(
    inverse: Boolean,
    pressed: Boolean,
    enabled: Boolean,
) = buttonColors(inverse, pressed).contentColor(enabled).value

/**
 * Unlike the other helpers this is public. Only Tertiary keeps the caller's casing; every other
 * style passes the text through upperCase.
 */
@Composable
fun ButtonStyle.formatText(text: String) =
    when (this) {
        ButtonStyle.Tertiary -> text
        else -> text.upperCase()
    }

/**
 * This is the height for regular buttons. Text buttons use textButtonHeight instead.
 */
@Composable
internal fun ButtonSize.buttonHeight(): Dp =
    when (this) {
        ButtonSize.XSmall -> SliceTheme.dimens.button.xSmall.height
        ButtonSize.Small -> SliceTheme.dimens.button.small.height
        ButtonSize.Default, ButtonSize.Large -> SliceTheme.dimens.button.large.height
        ButtonSize.XLarge -> SliceTheme.dimens.button.xLarge.height
    }

/**
 * Follows the same size-to-dimension grouping as buttonHeight.
 */
@Composable
internal fun ButtonSize.processingDotSize(): Dp =
    when (this) {
        ButtonSize.XSmall -> SliceTheme.dimens.button.xSmall.processingDotSize
        ButtonSize.Small -> SliceTheme.dimens.button.small.processingDotSize
        ButtonSize.Default, ButtonSize.Large -> SliceTheme.dimens.button.large.processingDotSize
        ButtonSize.XLarge -> SliceTheme.dimens.button.xLarge.processingDotSize
    }

/**
 * XSmall uses the buttonLabel12 style, while the other sizes use textButton styles.
 */
@Composable
internal fun ButtonSize.textButtonStyle(): TextStyle =
    when (this) {
        ButtonSize.XSmall -> SliceTheme.typography.buttonLabel12
        ButtonSize.Small -> SliceTheme.typography.textButton13
        ButtonSize.Default, ButtonSize.Large -> SliceTheme.typography.textButton15
        ButtonSize.XLarge -> SliceTheme.typography.textButton17
    }

// XSmall takes its dimensions from the regular button set.
@Composable
internal fun ButtonSize.textButtonHeight(): Dp =
    when (this) {
        ButtonSize.XSmall -> SliceTheme.dimens.button.xSmall.height
        ButtonSize.Small -> SliceTheme.dimens.textButton.small.height
        ButtonSize.Default, ButtonSize.Large -> SliceTheme.dimens.textButton.large.height
        ButtonSize.XLarge -> SliceTheme.dimens.textButton.xLarge.height
    }

/**
 * Follows textButtonHeight, so XSmall dots come from the regular button dimensions and the other
 * sizes from textButton.
 */
@Composable
internal fun ButtonSize.textButtonProcessingDotSize(): Dp =
    when (this) {
        ButtonSize.XSmall -> SliceTheme.dimens.button.xSmall.processingDotSize
        ButtonSize.Small -> SliceTheme.dimens.textButton.small.processingDotSize
        ButtonSize.Default, ButtonSize.Large -> SliceTheme.dimens.textButton.large.processingDotSize
        ButtonSize.XLarge -> SliceTheme.dimens.textButton.xLarge.processingDotSize
    }
