/*
 * Draws a home-screen hint bubble with a bottom-center arrow that holds a tinted icon followed by
 * a line of text. The caller supplies the text, the icon and its tint, and the arrow position.
 * Colors, spacing, corner radii and typography all come from SliceTheme.
 */
package com.torrovik.storefront.ui.home.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.status.tooltip.TooltipAlignment
import com.torrovik.components.library.status.tooltip.TooltipBubble
import com.torrovik.components.library.theme.SliceTheme

/**
 * arrowOffset is forwarded as the bubble's arrowPositionX (pixels from the bubble's left edge),
 * while the arrow's height is always fixed at spacing8, so callers can only move the anchor point.
 * The bubble is always bottom-center aligned with a 1dp border.
 */
@Composable
fun ShopHomeTooltip(
    arrowOffset: Float,
    text: String,
    @DrawableRes iconRes: Int,
    iconTint: Color,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
) {
    // The caller's modifier is extended rather than replaced. The border and the background share
    // the spacing6 rounded shape, so the outline follows the fill's corners. arrowColor matches
    // the fill, so the arrow reads as part of the bubble.
    TooltipBubble(
        modifier = modifier
            .border(1.dp, SliceTheme.colors.contentCardBorder, RoundedCornerShape(SliceTheme.dimens.spacing6))
            .background(SliceTheme.colors.surfaceWhite, RoundedCornerShape(SliceTheme.dimens.spacing6)),
        alignment = TooltipAlignment.BottomCenter,
        arrowHeight = SliceTheme.dimens.spacing8,
        arrowPositionX = arrowOffset,
        arrowColor = SliceTheme.colors.surfaceWhite,
        arrowCornerRadius = SliceTheme.dimens.spacing2,
        arrowCornerPathEffectRadius = 1.dp,
    ) {
        Row(
            modifier = Modifier.padding(SliceTheme.dimens.spacing12),
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative,
            // so the Text alone carries the meaning.
            Icon(
                painter = painterResource(iconRes),
                tint = iconTint,
                contentDescription = null,
                modifier = iconModifier,
            )
            // The text color is always the theme's content color, whatever iconTint the caller
            // passes.
            Text(
                text = text,
                color = SliceTheme.colors.content,
                style = SliceTheme.typography.body13,
            )
        }
    }
}
