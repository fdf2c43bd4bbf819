/*
 * Draws a round icon-only button whose look depends on a style, a size and the pressed, inverse
 * and enabled states. SliceIconButton wraps a Material Button and puts NoRippleTheme in place as
 * the ripple theme for everything inside it. One interaction source reports presses, and that
 * pressed flag feeds both the button colours and the icon tint. The private previews below render
 * the Large size for each style, once normally and once inverse.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in the Compose version the build uses
package com.torrovik.components.library.buttons.iconbutton

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.R
import com.torrovik.components.library.buttons.NoRippleTheme
import com.torrovik.components.library.buttons.buttonElevation
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme

/**
 * Both the button square and the icon inside it take their dimensions from the same
 * IconButtonSize. The testTag defaults to contentDescription, so two buttons with the same
 * description also share a test tag unless one is passed.
 */
@Composable
fun SliceIconButton(
    icon: Int,
    contentDescription: String,
    style: IconButtonStyle,
    size: IconButtonSize,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    isElevated: Boolean = false,
    isInverse: Boolean = false,
    testTag: String = contentDescription,
    onClick: () -> Unit
) {
    // remember keeps the same source across recompositions, so a press that is in progress is not
    // lost when the button redraws.
    val source = remember { MutableInteractionSource() }
    // This reads true while a press is held and recomposes the button when the press starts and
    // ends. That lets the colours switch to their pressed values.
    val isPressed by source.collectIsPressedAsState()

    // NoRippleTheme only covers the Button and the icon inside this block, so sibling composables
    // keep the ripple they would otherwise get.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        // The same source is passed in as interactionSource, so the presses this Button receives
        // are the ones isPressed reports. Zero content padding leaves the icon centred in the
        // square without the default inner padding.
        Button(
            onClick = onClick,
            modifier = modifier
                .testTag(testTag)
                .size(size.iconButtonHeight()),
            enabled = enabled,
            interactionSource = source,
            elevation = buttonElevation(isElevated),
            shape = SliceBorders.fullyRoundedBorderShape(),
            colors = style.buttonColors(
                inverse = isInverse,
                pressed = isPressed
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            // An explicit tint means the icon ignores the content colour from buttonColors. Only
            // this tint takes enabled, so disabled styling of the icon lives in
            // buttonContentColor.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = contentDescription,
                modifier = Modifier.size(size.buttonIconSize()),
                tint = style.buttonContentColor(
                    inverse = isInverse,
                    pressed = isPressed,
                    enabled = enabled
                )
            )
        }
    }
}

/**
 * Each preview differs only in style and the inverse flag. All of them use the Large size, the
 * state_default drawable and an empty click handler.
 */
@Preview(showBackground = true)
@Composable
private fun SliceIconButtonPrimarySlicePreview() {
    // Wrapped in SliceAppTheme so the style colours come from that theme.
    SliceAppTheme {
        // Brand variant of the primary style.
        SliceIconButton(
            icon = R.drawable.state_default,
            contentDescription = "Sample Preview Button",
            style = IconButtonStyle.PrimaryBrand,
            size = IconButtonSize.Large,
            enabled = true,
            onClick = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SliceIconButtonPrimaryPreview() {
    SliceAppTheme {
        // Primary style with default (non-inverse) colours.
        SliceIconButton(
            icon = R.drawable.state_default,
            contentDescription = "Sample Preview Button",
            style = IconButtonStyle.Primary,
            size = IconButtonSize.Large,
            enabled = true,
            onClick = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SliceIconButtonPrimaryInversePreview() {
    SliceAppTheme {
        // Setting isInverse switches both the button colours and the icon tint to their inverse
        // variants.
        SliceIconButton(
            icon = R.drawable.state_default,
            contentDescription = "Sample Preview Button",
            style = IconButtonStyle.Primary,
            size = IconButtonSize.Large,
            enabled = true,
            isInverse = true,
            onClick = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SliceIconButtonSecondaryPreview() {
    SliceAppTheme {
        // Secondary style, normal colours.
        SliceIconButton(
            icon = R.drawable.state_default,
            contentDescription = "Sample Preview Button",
            style = IconButtonStyle.Secondary,
            size = IconButtonSize.Large,
            enabled = true,
            onClick = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SliceIconButtonSecondaryInversePreview() {
    SliceAppTheme {
        // Secondary style with inverse colours.
        SliceIconButton(
            icon = R.drawable.state_default,
            contentDescription = "Sample Preview Button",
            style = IconButtonStyle.Secondary,
            size = IconButtonSize.Large,
            enabled = true,
            isInverse = true,
            onClick = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SliceIconButtonTertiaryPreview() {
    SliceAppTheme {
        // Tertiary style, normal colours.
        SliceIconButton(
            icon = R.drawable.state_default,
            contentDescription = "Sample Preview Button",
            style = IconButtonStyle.Tertiary,
            size = IconButtonSize.Large,
            enabled = true,
            onClick = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SliceIconButtonTertiaryInversePreview() {
    SliceAppTheme {
        // Tertiary style with inverse colours, the last of the style and inverse pairs.
        SliceIconButton(
            icon = R.drawable.state_default,
            contentDescription = "Sample Preview Button",
            style = IconButtonStyle.Tertiary,
            size = IconButtonSize.Large,
            enabled = true,
            isInverse = true,
            onClick = { }
        )
    }
}
