/*
 * Shows a shop's photos in a swipeable horizontal pager, with a page indicator, optional previous
 * and next buttons and an optional message banner laid over its bottom edge. Page changes leave
 * through onAction as ScrollToImage actions, while the pager itself is moved only to whatever
 * index arrives in position. With auto-scroll on, a timer restarted on each page change asks for
 * the next page after every pause, and the manual buttons are hidden.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.status.MessageBanner
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.feature.shop.presentation.BannerInfo
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

import kotlinx.coroutines.delay

/**
 * The wait between auto-scroll requests, counted again from zero each time the visible page
 * changes.
 */
private const val AUTO_SCROLL_DELAY_MILLIS = 5_000L

@Composable
internal fun ImageCarousel(
    imageUrls: List<String>,
    position: Int,
    alpha: Float,
    info: BannerInfo?,
    autoScrollEnabled: Boolean,
    modifier: Modifier = Modifier,
    onAction: (ShopMenuUIAction) -> Unit,
) {
    // The page count is read through a lambda, so an empty list gives a pager with no pages.
    val state = rememberPagerState { imageUrls.size }

    // Runs on first composition and again whenever position changes, and is the only place here
    // that moves the pager from code.
    LaunchedEffect(position) {
        state.animateScrollToPage(position)
    }

    // Keyed on the current page, so a swipe made during the wait cancels it and starts a fresh
    // one.
    LaunchedEffect(state.currentPage) {
        if (!autoScrollEnabled || imageUrls.size <= 1) return@LaunchedEffect

        // For example, while page 2 stays visible for the full delay, ScrollToImage(3) is sent.
        // The pager moves only if a new position comes back.
        delay(AUTO_SCROLL_DELAY_MILLIS)
        onAction(ShopMenuUIAction.ScrollToImage(state.currentPage + 1))
    }

    Box(modifier = modifier) {
        // Page labels use the one-based position, so the first photo is described with 1.
        HorizontalPager(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer { this.alpha = alpha },
            contentPadding = PaddingValues(),
            pageSpacing = SliceTheme.dimens.spacing0,
        ) { page ->
            SliceImage(
                data = imageUrls[page],
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                contentDescription = stringResource(R.string.description_shop_photo, page + 1),
                placeholderDrawableRes = R.drawable.ic_placeholder_shop_while_loading,
                errorDrawableRes = R.drawable.ic_placeholder_shop_while_loading,
                fallbackDrawableRes = R.drawable.ic_placeholder_shop_while_loading,
            )
        }

        // Swipe buttons and auto-scroll never appear together.
        OverlayGroup(
            scope = this,
            state = state,
            pageCount = imageUrls.size,
            alpha = alpha,
            info = info,
            showSwipeButtons = !autoScrollEnabled,
            onAction = onAction,
        )
    }
}

@Composable
private fun OverlayGroup(
    scope: BoxScope,
    state: PagerState,
    pageCount: Int,
    alpha: Float,
    info: BannerInfo?,
    showSwipeButtons: Boolean,
    onAction: (ShopMenuUIAction) -> Unit,
) {
    // The receiver is passed in so this column can align itself to the bottom centre of the
    // carousel's Box.
    Column(
        modifier = with(scope) { Modifier.align(Alignment.BottomCenter) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // A single photo or none gets no indicator.
            if (pageCount > 1) {
                HorizontalPagerIndicator(
                    pagerState = state,
                    modifier = Modifier
                        .graphicsLayer { this.alpha = alpha }
                        .align(Alignment.BottomCenter)
                        .padding(bottom = SliceTheme.dimens.spacing16),
                )
            }
            if (showSwipeButtons && pageCount > 1) {
                // The buttons send index requests based on the current page instead of scrolling
                // the pager themselves.
                ImageSwipeButtons(
                    onLeftIconClick = { onAction(ShopMenuUIAction.ScrollToImage(state.currentPage - 1)) },
                    onRightButtonClick = { onAction(ShopMenuUIAction.ScrollToImage(state.currentPage + 1)) },
                )
            }
        }
        // The banner sits below the indicator row and does not fade with alpha.
        info?.let { MessageBanner(header = it.header, message = it.message) }
    }
}

// region Previews

@Composable
private fun ImageCarouselPreview(
    state: ImageCarouselState,
) {
    ShopFeatureTheme {
        // Preview state starts on the first page and drops every action.
        ImageCarousel(
            imageUrls = state.images,
            position = 0,
            alpha = state.imageAlpha,
            info = state.banner,
            autoScrollEnabled = state.autoScrollEnabled,
            onAction = {},
            modifier = Modifier
                .fillMaxWidth()
                .height(ShopFeatureTheme.dimens.imageCarousel.height),
        )
    }
}

// endregion
