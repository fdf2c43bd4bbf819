/*
 * Draws the full-screen web-to-app transition: a cropped background image, a gradient scrim that
 * darkens toward the bottom, a centered shop avatar or fallback logo, and a labelled loader pinned
 * to the bottom. The public entry point first calls SetupScreenTheme with two transparent colors
 * and three false flags. It then hands its three parameters unchanged to a private layout
 * composable, which passes them on to the image, avatar and loader children.
 */
package com.torrovik.feature.onboarding.presentation.screens.splash

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.DpSize
import com.torrovik.components.library.images.avatar.AvatarSize
import com.torrovik.components.library.images.avatar.ShopAvatar
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.progressindicators.loader.LoaderText
import com.torrovik.components.library.progressindicators.loader.LoaderTextStyle
import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R

@Composable
internal fun WebToAppTransitionContent(
    backgroundResId: Int,
    loaderText: String,
    shopLogoUrl: String?,
) {
    SetupScreenTheme(Color.Transparent, Color.Transparent, false, false, false)
    WebToAppTransitionLoadingContent(
        backgroundImageResId = backgroundResId,
        loaderText = loaderText,
        shopLogoUrl = shopLogoUrl
    )
}

@Composable
private fun WebToAppTransitionLoadingContent(
    @DrawableRes backgroundImageResId: Int,
    loaderText: String,
    shopLogoUrl: String?,
) {
    // Children paint in declaration order, so the image is at the back, the scrim covers it, and
    // the avatar and loader sit on top. TopStart applies only to children without their own align
    // modifier.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the image to cover the whole box while keeping its aspect ratio, and clips
        // whatever overflows.
        Image(
            painter = painterResource(id = backgroundImageResId),
            contentDescription = stringResource(R.string.accessibility_background_image),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        ContentOverlay()

        ShopAvatarOrLogo(
            shopLogoUrl = shopLogoUrl,
            modifier = Modifier.align(Alignment.Center)
        )

        // Padding is applied before navigationBarsPadding, so the loader sits 32 spacing units
        // plus the navigation bar inset above the bottom edge.
        Loader(
            size = DpSize(
                width = SliceTheme.dimens.spacing48,
                height = SliceTheme.dimens.spacing48,
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(SliceTheme.dimens.spacing32)
                .navigationBarsPadding(),
            loaderText = LoaderText(
                text = loaderText,
                textStyle = LoaderTextStyle.Medium
            ),
        )
    }
}

@Composable
private fun ContentOverlay() {
    val colorTransparent = Color.Transparent
    val colorOverlayScrim = SliceTheme.colors.overlayScrim
    // With default start and end points the gradient runs top to bottom. The top stays clear and
    // the bottom reaches the scrim color with its alpha set to 0.5, whatever alpha the theme color
    // had.
    val gradient = Brush.verticalGradient(
        colors = listOf(
            colorTransparent,
            colorOverlayScrim.copy(alpha = 0.5f),
        )
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(gradient)
    )
}

@Composable
private fun ShopAvatarOrLogo(
    shopLogoUrl: String?,
    modifier: Modifier = Modifier,
) {
    // Any non-null URL goes to ShopAvatar at Large size with a transparent color argument; only
    // null falls back to the vector logo, and both branches receive the caller's centering
    // modifier.
    if (shopLogoUrl != null) {
        ShopAvatar(
            shopLogoUrl,
            AvatarSize.Large,
            modifier,
            Color.Transparent
        )
    } else {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.acl_logo_primary),
            contentDescription = stringResource(R.string.accessibility_slice_logo),
            modifier = modifier
        )
    }
}
