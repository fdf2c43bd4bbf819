/*
 * Maps boolean flags onto SliceTheme color and elevation tokens to build the Material ButtonColors
 * and ButtonElevation values that button composables take. Each function reads SliceTheme during
 * composition, so it must be called from composable code and reflects the theme currently
 * provided. The shop, secondary and tertiary functions share one pattern: colorSwap picks the
 * inverse token set, and enabled picks between the pressed and plain background token. No state is
 * kept between calls.
 */
package com.torrovik.components.library.buttons

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun primarySliceButtonColors(enabled: Boolean): ButtonColors {
    // When enabled is true the Pressed token becomes the normal background; otherwise the plain
    // token is used. The disabled colors are passed separately, and Material applies them whenever
    // the button itself is disabled.
    val backgroundColor =
        if (enabled) SliceTheme.colors.actionPrimarySlicePressed else SliceTheme.colors.actionPrimarySlice

    return ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = SliceTheme.colors.content,
        disabledBackgroundColor = SliceTheme.colors.actionDisabled,
        disabledContentColor = SliceTheme.colors.contentDisabled
    )
}

@Composable
fun primaryShopButtonColors(colorSwap: Boolean, enabled: Boolean): ButtonColors {
    // Button background color depends on whether the button is pressed and if the colors are swapped or not
    val backgroundColor = if (colorSwap && enabled) {
        // Four branches cover every flag pair. For example, colorSwap true with enabled false
        // gives actionPrimaryInverse, and colorSwap false with enabled true gives
        // actionPrimaryPressed.
        SliceTheme.colors.actionPrimaryPressedInverse
    } else if (colorSwap && !enabled) {
        SliceTheme.colors.actionPrimaryInverse
    } else if (!colorSwap && enabled) {
        SliceTheme.colors.actionPrimaryPressed
    } else {
        SliceTheme.colors.actionPrimary
    }

    // The content color runs opposite to the secondary and tertiary functions: colorSwap false
    // yields contentInverse here but content there.
    val contentColor =
        if (colorSwap) SliceTheme.colors.content else SliceTheme.colors.contentInverse

    val disabledBackgroundColor =
        if (colorSwap) SliceTheme.colors.actionPrimaryInactiveInverse else SliceTheme.colors.actionPrimaryInactive

    val disabledContentColor =
        if (colorSwap) SliceTheme.colors.contentDisabled else SliceTheme.colors.contentDisabledInverse

    return ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor
    )
}

@Composable
fun secondaryButtonColors(colorSwap: Boolean, enabled: Boolean): ButtonColors {
    // Button background color depends on whether the button is pressed and if the colors are swapped or not
    val backgroundColor = if (colorSwap && enabled) {
        // Same selection as the primary shop variant, using the secondary token family.
        SliceTheme.colors.actionSecondaryPressedInverse
    } else if (colorSwap && !enabled) {
        SliceTheme.colors.actionSecondaryInverse
    } else if (!colorSwap && enabled) {
        SliceTheme.colors.actionSecondaryPressed
    } else {
        SliceTheme.colors.actionSecondary
    }

    val contentColor =
        if (colorSwap) SliceTheme.colors.contentInverse else SliceTheme.colors.content

    val disabledBackgroundColor =
        if (colorSwap) SliceTheme.colors.actionDisabledInverse else SliceTheme.colors.actionDisabled

    val disabledContentColor =
        if (colorSwap) SliceTheme.colors.contentDisabledInverse else SliceTheme.colors.contentDisabled

    return ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor
    )
}

@Composable
fun tertiaryButtonColors(colorSwap: Boolean, enabled: Boolean): ButtonColors {
    // Button background color depends on whether the button is pressed and if the colors are swapped or not
    val backgroundColor = if (colorSwap && enabled) {
        SliceTheme.colors.actionTertiaryPressedInverse
    } else if (colorSwap && !enabled) {
        SliceTheme.colors.actionTertiaryInverse
    } else if (!colorSwap && enabled) {
        SliceTheme.colors.actionTertiaryPressed
    } else {
        SliceTheme.colors.actionTertiary
    }

    val contentColor =
        if (colorSwap) SliceTheme.colors.contentInverse else SliceTheme.colors.content

    // The disabled background reuses the unpressed tertiary background tokens, so a disabled
    // tertiary button keeps its resting background and only its content color changes.
    val disabledBackgroundColor =
        if (colorSwap) SliceTheme.colors.actionTertiaryInverse else SliceTheme.colors.actionTertiary

    val disabledContentColor =
        if (colorSwap) SliceTheme.colors.contentDisabledInverse else SliceTheme.colors.contentDisabled

    return ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor
    )
}

/**
 * Material's Button accepts a null elevation and then draws no shadow. When elevation is wanted,
 * all three states use shadowLevel4, so pressing or disabling the button does not change its
 * shadow depth.
 */
@Composable
fun buttonElevation(elevationNeeded: Boolean): ButtonElevation? = if (elevationNeeded) {
    ButtonDefaults.elevation(
        defaultElevation = SliceTheme.elevations.shadowLevel4,
        pressedElevation = SliceTheme.elevations.shadowLevel4,
        disabledElevation = SliceTheme.elevations.shadowLevel4
    )
} else null

@Composable
fun floatingSliceButtonColors(): ButtonColors {
    // No disabled colors are passed, so ButtonDefaults supplies its own defaults for the disabled
    // state.
    return ButtonDefaults.buttonColors(
        backgroundColor = SliceTheme.colors.contentWhite,
        contentColor = SliceTheme.colors.content
    )
}

@Composable
fun floatingOverlayButtonColors(): ButtonColors {
    // The scrim background with inverse content is fixed, with no flags and ButtonDefaults'
    // disabled colors.
    return ButtonDefaults.buttonColors(
        backgroundColor = SliceTheme.colors.overlayScrim,
        contentColor = SliceTheme.colors.contentInverse
    )
}
