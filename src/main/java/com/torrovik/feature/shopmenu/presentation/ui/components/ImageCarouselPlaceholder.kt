/*
 * Renders the carousel's fallback content: a spacer that clears the status bar and the header's
 * minimum height, then an optional full-width message banner beneath it. The banner appears only
 * when a BannerInfo is supplied, so a null info leaves just the empty spacer. The preview wraps
 * the composable in the shop theme and renders it once per state from its parameter provider,
 * passing that state's banner.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.status.MessageBanner
import com.torrovik.feature.shop.presentation.BannerInfo
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

@Composable
fun ImageCarouselPlaceholder(
    info: BannerInfo?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Status-bar padding is applied before the fixed height, so the spacer's total height is
        // the inset plus minHeaderHeight, and the banner starts below the header area.
        Spacer(
            modifier = Modifier
                .statusBarsPadding()
                .height(ShopFeatureTheme.dimens.header.minHeaderHeight)
        )

        info?.let { placeholderInfo ->
            MessageBanner(
                header = placeholderInfo.header,
                message = placeholderInfo.message,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Preview
@Composable
private fun CarouselPlaceholderPreview(
    @PreviewParameter(CarouselPlaceholderPreviewStateProvider::class) state: CarouselPlaceholderState
) {
    ShopFeatureTheme {
        ImageCarouselPlaceholder(state.banner, Modifier.fillMaxWidth())
    }
}
