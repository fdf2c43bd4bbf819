/*
 * Renders the shop menu's loading state as a full-screen box on the theme background. Inside it, a
 * column stacks a cropped placeholder shop image at the carousel height above a loader centred in
 * the space below. When showFloatingHeader is true, the floating header is drawn over the column,
 * and its actions pass straight through to onAction. A preview shows the screen with the header
 * on.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize

import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.components.floatingheader.FloatingHeader
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

@Composable
internal fun MenuLoadingContent(
    onAction: (ShopMenuUIAction) -> Unit,
    showFloatingHeader: Boolean,
) {
    // The outer box fills the screen, so later children can overlay the column from its top-left
    // corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SliceTheme.colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Uses the carousel height from the feature theme, so the placeholder takes the same
            // vertical space as the image carousel dimension.
            SliceImage(
                data = R.drawable.ic_placeholder_shop_while_loading,
                contentDescription = stringResource(R.string.description_shop_photo_default),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ShopFeatureTheme.dimens.imageCarousel.height),
            )
            // This box fills what the column has left after the image, so the loader centres in
            // the area below the placeholder.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The loader's own align overrides the box's TopStart alignment. It is square,
                // with spacing48 for both width and height.
                Loader(
                    modifier = Modifier.align(Alignment.Center),
                    size = DpSize(SliceTheme.dimens.spacing48, SliceTheme.dimens.spacing48),
                )
            }
        }

        // The header is declared after the column, so the box draws it on top of the image. When
        // the flag is false, nothing covers the image.
        if (showFloatingHeader) {
            FloatingHeader(
                onAction = onAction,
            )
        }
    }
}

/**
 * The preview is wrapped in ShopFeatureTheme so that the feature dimensions it reads resolve.
 */
@Preview
@Composable
private fun MenuLoadingPreview() {
    ShopFeatureTheme {
        MenuLoadingContent(
            showFloatingHeader = true,
            onAction = {},
        )
    }
}
