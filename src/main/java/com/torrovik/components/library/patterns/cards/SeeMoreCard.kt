/*
 * Draws a tappable card whose size comes from a ShopThumbnailSize, filled with the theme's
 * secondary action colour, with its title uppercased and centred. The two previews render it at
 * medium1x1 inside SliceAppTheme with sample titles.
 */
package com.torrovik.components.library.patterns.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun SeeMoreCard(
    title: String,
    size: ShopThumbnailSize,
    shape: Shape = SliceBorders.loyaltyCardBorderShape(),
    onClick: () -> Unit,
) {
    // Modifier order matters here: size is set first, then the clip, so the background and the
    // click area both follow the shape.
    Box(
        modifier = Modifier
            .applyShopThumbnailSize(size = size)
            .clip(shape)
            .background(SliceTheme.colors.actionSecondary)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Text's own Center alignment overrides the Box's TopStart default, and the padding
        // keeps long titles off the card edges.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(SliceTheme.dimens.spacing32),
            text = title.uppercase(),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline22,
            color = SliceTheme.colors.content,
        )
    }
}

@Composable
private fun SliceSeeMoreShopsCardsPreview() {
    SliceAppTheme {
        // Only the title differs between the two previews.
        SeeMoreCard(
            size = ShopThumbnailSize.medium1x1,
            title = "shops",
            onClick = {},
        )
    }
}

@Composable
private fun SliceSeeMoreProductsCardsPreview() {
    SliceAppTheme {
        SeeMoreCard(
            size = ShopThumbnailSize.medium1x1,
            title = "products",
            onClick = {},
        )
    }
}
