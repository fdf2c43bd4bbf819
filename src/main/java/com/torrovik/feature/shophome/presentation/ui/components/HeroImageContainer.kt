/*
 * Draws a full-width hero banner of fixed height, ShopHomeDimens.shopHeroHeight, with the shop
 * image below and a gradient overlay above it. HeroImageContainerContent stacks both children in a
 * Box. A Box paints its children in declaration order, so the gradient, which comes second, covers
 * the image. The image is center-cropped to fill the area, and a placeholder drawable is passed as
 * its fallback. The gradient's colour stops and start and end offsets all come from the shop-home
 * theme objects.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.theme.ShopHomeColors
import com.torrovik.feature.shophome.presentation.ui.theme.ShopHomeDimens

@Composable
fun HeroImageContainerContent(shopImage: String?) {
    Box {
        SliceImage(
            option = SliceImageOption.AnyData(
                data = shopImage,
                params = SliceImagePainterProviderParams(
                    imageParams = SliceImageParams(contentScale = ContentScale.Crop),
                    fallbackDrawableRes = R.drawable.ic_placeholder_shop_home
                )
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(ShopHomeDimens.shopHeroHeight)
        )

        // This is given the same width and height as the image, so the overlay covers exactly the
        // image area and no more.
        OverlayGradient(
            modifier = Modifier
                .fillMaxWidth()
                .height(ShopHomeDimens.shopHeroHeight)
        )
    }
}

@Composable
private fun OverlayGradient(modifier: Modifier = Modifier) {
    // Here fillMaxSize comes after the caller's fixed height. The height has already pinned the
    // constraints, so with the default caller modifier the box fills the available space, but
    // inside HeroImageContainerContent it stays at the hero height.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    colorStops = ShopHomeColors.heroImageGradientOverlayStops.toTypedArray(),
                    start = ShopHomeDimens.gradientStartOffset,
                    end = ShopHomeDimens.gradientEndOffset
                )
            )
    )
}

@Preview
@Composable
private fun PreviewImageContainer() {
    SliceAppTheme {
    }
}
