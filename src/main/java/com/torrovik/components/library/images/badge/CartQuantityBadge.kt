/*
 * Draws a positive integer centred in a filled circle, with the circle's diameter and the text
 * style taken from the theme for the chosen CartQuantityBadgeSize. The function checks the
 * quantity first, then maps the size to a dimension and a style, and then lays out the circle.
 * Previews show each size with quantity 1 inside SliceAppTheme, which supplies the values read
 * through SliceTheme.
 */
package com.torrovik.components.library.images.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun CartQuantityBadge(
    modifier: Modifier = Modifier,
    quantity: Int,
    size: CartQuantityBadgeSize,
) {
    // Zero or a negative value throws during composition instead of drawing a badge, so callers
    // must leave the badge out when the count is 0.
    if (quantity <= 0) throw IllegalArgumentException("Quantity must be greater than 0")

    // Both when expressions cover the enum exhaustively, so adding a size constant forces a new
    // branch in each.
    val badgeSize = when (size) {
        CartQuantityBadgeSize.Small -> SliceTheme.dimens.badge.small
        CartQuantityBadgeSize.Medium -> SliceTheme.dimens.badge.medium
        CartQuantityBadgeSize.Large -> SliceTheme.dimens.badge.large
    }

    val badgeTextStyle = when (size) {
        CartQuantityBadgeSize.Small -> SliceTheme.typography.ratingBadgeSmall
        CartQuantityBadgeSize.Medium -> SliceTheme.typography.ratingBadgeMedium
        CartQuantityBadgeSize.Large -> SliceTheme.typography.ratingBadgeLarge
    }

    // The background comes after size in the chain, so the circle fills exactly the badge
    // dimension, and the two centring settings place the number in its middle.
    Column(
        modifier = modifier
            .size(badgeSize)
            .background(SliceTheme.colors.actionSecondaryInverse, CircleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = quantity.toString(),
            color = SliceTheme.colors.contentInverse,
            style = badgeTextStyle
        )
    }
}

@Preview
@Composable
private fun CartQuantityBadgeSmallPreview() {
    SliceAppTheme {
        CartQuantityBadge(
            quantity = 1,
            size = CartQuantityBadgeSize.Small,
        )
    }
}

@Preview
@Composable
private fun CartQuantityBadgeMediumPreview() {
    SliceAppTheme {
        CartQuantityBadge(
            quantity = 1,
            size = CartQuantityBadgeSize.Medium,
        )
    }
}

@Preview
@Composable
private fun CartQuantityBadgeLargePreview() {
    SliceAppTheme {
        CartQuantityBadge(
            quantity = 1,
            size = CartQuantityBadgeSize.Large,
        )
    }
}
