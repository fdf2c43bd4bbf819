/*
 * Shows a shop logo from a URL in a circular badge with a white background and a white ring, plus
 * a shimmer while loading. If the image is not shown, a fallback shop drawable is used.
 */
package com.torrovik.feature.shophome.presentation.ui.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.core.ui.compose.utils.shapedShimmerEffect
import com.torrovik.feature.shophome.presentation.R

/**
 * The image size is always the large badge dimension, whatever the caller's modifier adds.
 */
@Composable
public fun ShopLogoImage(imageUrl: String, isLoading: Boolean, modifier: Modifier = Modifier) {
    // ContentScale.Inside scales down a larger logo to fit and never scales up a smaller one. The
    // modifier order matters: clipping first makes the background and shimmer circular, and the
    // border is drawn over the edge as a white ring.
    SliceImage(
        option = SliceImageOption.AnyData(
            data = imageUrl,
            params = SliceImagePainterProviderParams(
                imageParams = SliceImageParams(
                    contentScale = ContentScale.Inside,
                    size = DpSize(
                        width = SliceTheme.dimens.badge.large,
                        height = SliceTheme.dimens.badge.large
                    )
                ),
                placeholderDrawableRes = R.drawable.ic_shop_fallback_no_border
            )
        ),
        modifier = modifier
            .clip(CircleShape)
            .background(SliceTheme.colors.surfaceWhite)
            .border(
                width = SliceTheme.dimens.spacing2,
                color = SliceTheme.colors.surfaceWhite,
                shape = CircleShape
            )
            .shapedShimmerEffect(isLoading),
    )
}
