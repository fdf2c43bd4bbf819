/*
 * Draws a tappable product tile: a fixed-size clipped image area, then a one-line name and a
 * one-line price below it. ProductCard lays out the column and passes the possibly null image URL
 * to ProductThumbnail, which fills the clipped area with a SliceImage. Colors, text styles,
 * spacing and the clip shape all come from SliceTheme and SliceBorders, and the preview wraps the
 * card in SliceAppTheme.
 */
package com.torrovik.components.library.patterns.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage

@Composable
fun ProductCard(
    imageUrl: String?,
    productName: String,
    productPrice: String,
    onClick: (() -> Unit)? = null,
) {
    // The column is always clickable. When onClick is null, the safe call makes a tap do nothing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.clickable { onClick?.invoke() }
    ) {
        // The outer box fixes the image area to the theme's default product-card width and height
        // and clips it. This keeps the tile the same size even when the image is missing or has
        // other proportions.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .size(
                    width = SliceTheme.dimens.productCard.default.width,
                    height = SliceTheme.dimens.productCard.default.height
                )
                .clip(SliceBorders.standardBorderShape()),
        ) {
            ProductThumbnail(imageUrl)
        }

        // With maxLines = 1, the name and price never wrap, so the text under the image stays a
        // fixed height.
        Text(
            text = productName,
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.itemLabel17,
            maxLines = 1,
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing12)
        )
        Text(
            text = productPrice,
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.price12,
            maxLines = 1,
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing12)
        )
    }
}

@Composable
private fun ProductThumbnail(url: String?) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .clip(SliceBorders.standardBorderShape())
    ) {
        // fillMaxSize makes the image cover the whole box, whose size is set by the caller.
        SliceImage(data = url, modifier = Modifier.fillMaxSize())
    }
}

@LiveAndNightModePreviews
@Composable
private fun SliceProductCardPreview() {
    SliceAppTheme {
        // A null imageUrl shows the card without any image data.
        ProductCard(
            imageUrl = null,
            productName = "Large pepperoni",
            productPrice = "$16.45",
            onClick = { }
        )
    }
}
