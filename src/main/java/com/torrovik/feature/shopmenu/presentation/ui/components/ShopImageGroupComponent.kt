/*
 * Shows the shop's header image carousel, or a banner placeholder when there are no images. As the
 * list scrolls, the carousel fades out and shifts down. A scroll-driven effect computes an alpha
 * from the measured image height, the header height and the list's scroll offset. It stores that
 * alpha locally for the carousel and reports to the caller whether any of the image is still
 * visible. The caller is told the image is hidden whenever the list is empty or this composable
 * leaves composition.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.models.ShopImageGroupUI
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * Parallax factor: a scroll offset of 100px moves the image down 52px, so it appears to scroll at
 * about half the list's speed.
 */
private const val IMAGE_TRANSLATION_MULTIPLICATOR = 0.52f
/**
 * Height used until `onGloballyPositioned` reports the real measured pixel height.
 */
private const val DEFAULT_IMAGE_HEIGHT_PX = 1000
private const val ALPHA_CHANNEL_VISIBLE = 1.0f
private const val ALPHA_CHANNEL_INVISIBLE = 0.0f

@Composable
internal fun ShopImageGroup(
    state: ShopImageGroupUI,
    headerHeight: Int,
    listState: LazyListState,
    onAction: (ShopMenuUIAction) -> Unit,
    modifier: Modifier = Modifier,
    onImageVisibilityAction: (Boolean) -> Unit,
) {
    var imageVisibility by remember { mutableStateOf(ALPHA_CHANNEL_VISIBLE) }
    if (state.imageUrls.isEmpty()) {
        // Keyed on `state`, so the hidden signal is sent again whenever the empty state changes.
        LaunchedEffect(state) { onImageVisibilityAction(false) }
        ImageCarouselPlaceholder(
            info = state.banner,
            modifier = modifier
                .background(SliceTheme.colors.surfaceWhite),
        )
    } else {
        var imageHeight by remember { mutableStateOf(DEFAULT_IMAGE_HEIGHT_PX) }

        // Any alpha above zero counts as visible for the caller, so even a faint image reports
        // true.
        val controlVisibility = { visibility: Float ->
            imageVisibility = visibility
            onImageVisibilityAction(visibility > 0f)
        }
        ControlImageVisibilityLaunchedEffect(imageHeight, headerHeight, listState, controlVisibility)

        ImageCarousel(
            imageUrls = state.imageUrls,
            position = state.currentPosition,
            alpha = imageVisibility,
            info = state.banner,
            onAction = onAction,
            autoScrollEnabled = !state.accessibilityEnabled,
            modifier = modifier
                .background(SliceTheme.colors.surfaceWhite)
                .height(ShopFeatureTheme.dimens.imageCarousel.height)
                .onGloballyPositioned {
                    // The measured height feeds the fade calculation as the full fadeable span,
                    // before the header height is subtracted.
                    imageHeight = it.size.height
                }
                .graphicsLayer { translationY = listState.firstVisibleItemScrollOffset * IMAGE_TRANSLATION_MULTIPLICATOR },
        )
    }
    // Runs on disposal in either branch, so the caller always ends with a hidden signal.
    DisposableEffect(Unit) {
        onDispose { onImageVisibilityAction(false) }
    }
}

@Composable
private fun ControlImageVisibilityLaunchedEffect(
    imageHeight: Int,
    headerHeight: Int,
    listState: LazyListState,
    returnVisibility: (Float) -> Unit,
) {
    // Wrapping the offset in `derivedStateOf` lets the effect below relaunch on each offset change
    // without this composable recomposing for unrelated list changes.
    val scrollOffset by remember {
        derivedStateOf {
            listState.firstVisibleItemScrollOffset
        }
    }
    // Keyed only on the offset, so a new `imageHeight` or `headerHeight` is picked up at the next
    // scroll change.
    LaunchedEffect(scrollOffset) {
        // Once the first item has scrolled off, the image is fully gone.
        if (listState.firstVisibleItemIndex != 0) {
            returnVisibility(ALPHA_CHANNEL_INVISIBLE)
        } else {
            // firstVisibleItemScrollOffset == 0 when it is at top, then it starts to increase. When it reaches `imageHeight - headerHeight` the image is no longer visible
            val offset = listState.firstVisibleItemScrollOffset
            // With imageHeight 1000, headerHeight 234 and offset 300, the visible height is 466;
            // at offset 800 it would be -34, which is clamped to 0.
            val imageVisibleHeight = (imageHeight - headerHeight - offset).coerceAtLeast(0)
            if (imageVisibleHeight <= 0) {
                returnVisibility(ALPHA_CHANNEL_INVISIBLE)
            } else {
                // The divisor is always positive here, because a positive visible height implies
                // imageHeight - headerHeight > offset ≥ 0. Example: 466 / 766 ≈ 0.61.
                val visibility = imageVisibleHeight.toFloat() / (imageHeight - headerHeight)
                returnVisibility(visibility)
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ShopImageGroupPreview(
    @PreviewParameter(ShopImageGroupPreviewStateProvider::class) state: ShopImageGroupState,
) {
    ShopFeatureTheme {
        // With a fresh `LazyListState` the offset is 0, so any measured height above 234 gives
        // full visibility.
        ShopImageGroup(
            modifier = Modifier.fillMaxWidth(),
            state = ShopImageGroupUI(
                imageUrls = state.images,
                banner = state.banner,
                accessibilityEnabled = state.accessibilityEnabled,
            ),
            headerHeight = 234,
            listState = LazyListState(),
            onAction = {},
            onImageVisibilityAction = {},
        )
    }
}
