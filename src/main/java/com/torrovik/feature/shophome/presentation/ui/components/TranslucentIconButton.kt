/*
 * Draws a circular icon button with a translucent, theme-coloured fill and a thin white border,
 * sized to the theme's medium icon-button size. The click handler is attached only when the caller
 * passes one.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable

/**
 * An alpha below 1 lets content behind the button show through the background fill.
 */
private const val TRANSLUCENT_ICON_BACKGROUND_ALPHA = 0.86f
private val TRANSLUCENT_ICON_BORDER_WIDTH = 1.dp

@Composable
fun TranslucentIconButton(
    @DrawableRes resId: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // This size is appended after the caller's modifier, so a size the caller already set
    // constrains first and wins.
    val sizedModifier = modifier.size(SliceTheme.dimens.iconButton.medium.size)
    Surface(
        modifier = if (onClick != null) {
            sizedModifier.noRippleClickable(onClick = onClick)
        } else {
            sizedModifier
        },
        shape = CircleShape,
        color = SliceTheme.colors.background.copy(alpha = TRANSLUCENT_ICON_BACKGROUND_ALPHA),
        border = BorderStroke(
            width = TRANSLUCENT_ICON_BORDER_WIDTH,
            color = SliceTheme.colors.surfaceWhite,
        ),
    ) {
        // The icon is tinted with the theme content colour, so any colours in the drawable itself
        // are replaced by that tint.
        SliceIcon(
            resId = resId,
            size = IconSize.Medium,
            contentDescription = contentDescription,
            tint = SliceTheme.colors.content,
        )
    }
}
