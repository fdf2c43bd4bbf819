/*
 * Lays out an order details screen as a Material bottom sheet scaffold, with a map or looping
 * Lottie animation behind it, the order sections inside the sheet, and an optional delivery banner
 * riding on the sheet's top edge. Sizes flow upward through callbacks. SheetContent measures the
 * dragging bar and order card, updatePeekComponentHeight merges them into a peek height in pixels,
 * and OrderDetailsBottomSheet stores that as the scaffold's peek height. AnimatedDeliveryBanner
 * reports its own measured height, and the parent adds the part showing above the sheet to the
 * bottom padding it passes to MainContent. Until the measurements arrive, the peek height stays
 * zero.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.ui.system.screenHeight
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.details.components.OrderDeliveryBanner
import com.torrovik.feature.orders.presentation.ui.details.components.OrderDetailsDraggingBarComponent
import com.torrovik.feature.orders.presentation.ui.details.components.map.LiveOrderTrackingMap

/**
 * Owns the shared size state for the screen: peek height, banner height and the sheet's maximum
 * height. It wires the child composables so that measurements taken inside the sheet and the
 * banner feed back into the scaffold and the background content.
 */
@Composable
internal fun OrderDetailsBottomSheet(
    orderKey: String,
    uiState: OrderDetailsState.OrderDataLoaded,
    toolbarHeight: Float,
    onAction: (action: OrderDetailsAction) -> Unit,
) {
    val density = LocalDensity.current
    val screenHeight = screenHeight(hasTopInset = false)
    // Keyed on orderKey, so a different order builds a new scaffold state wrapper.
    val sheetScaffoldState = rememberBottomSheetScaffoldState(key = orderKey)

    // Converts the pixel toolbar height to dp. It is recomputed only when toolbarHeight changes.
    val toolbarHeightDp = remember(toolbarHeight) { mutableStateOf(value = with(density) { toolbarHeight.toDp() }) }
    // Measured banner height in pixels, reset to 0 whenever orderKey changes.
    val bannerHeight = remember(orderKey) { mutableIntStateOf(value = 0) }
    // Caps the expanded sheet below the toolbar. For example, an 800dp screen with a 56dp toolbar
    // limits the sheet to 744dp.
    val sheetMaxExpandedHeight = remember(toolbarHeight) { mutableStateOf(value = screenHeight - toolbarHeightDp.value) }
    // Peek height in pixels, starting at 0 so the sheet stays collapsed out of sight until
    // SheetContent reports its measured components.
    val sheetPeekHeight = remember(orderKey) { mutableFloatStateOf(value = 0.0f) }

    // currentValue changes only once the sheet settles, so drag positions in between do not
    // restart the effect below.
    val currentBottomSheetState = sheetScaffoldState.bottomSheetState.currentValue
    // Sends ExpandedDetails each time the settled sheet value becomes Expanded, including the
    // first composition if it already starts expanded.
    LaunchedEffect(key1 = currentBottomSheetState) {
        if (currentBottomSheetState == BottomSheetValue.Expanded) {
            onAction(OrderDetailsAction.ExpandedDetails)
        }
    }

    // The sheet background is transparent and its shape rectangular, because SheetContent draws
    // its own shadow with rounded top corners.
    BottomSheetScaffold(
        sheetContent = {
            val sheetContentModifier = Modifier
                .heightIn(max = sheetMaxExpandedHeight.value)
                .testTag(tag = "bottom_sheet_container".asTestTag())
            val isExpanded = sheetScaffoldState.bottomSheetState.currentValue == BottomSheetValue.Expanded

            SheetContent(
                isExpanded = isExpanded,
                sections = uiState.sections,
                onAction = onAction,
                onGloballyPositionedPeekComponents = { peek -> sheetPeekHeight.floatValue = peek },
                modifier = sheetContentModifier,
            )
        },
        scaffoldState = sheetScaffoldState,
        sheetShape = RectangleShape,
        sheetElevation = SliceTheme.elevations.shadowLevel4,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = Color.Transparent,
        sheetPeekHeight = with(density) { sheetPeekHeight.floatValue.toDp() },
        content = {
            val spacing12 = SliceTheme.dimens.spacing12
            val spacing12InPixels = with(density) { spacing12.toPx() }

            val deliveryBannerHeight = if (uiState.deliveryBannerState is DeliveryBannerState.Shown) {
                // Only the banner's height minus spacing12 shows above the sheet, because the
                // banner is shifted down by that offset. For example, a 100px banner with
                // spacing12 at 24px adds 76px. An unmeasured banner (0 - 24) is clamped to 0.
                val bannerExtraHeightPixels = (bannerHeight.intValue - spacing12InPixels).coerceAtLeast(
                    minimumValue = 0f
                )
                bannerExtraHeightPixels
            } else {
                // With no banner shown, only the sheet's own peek height pads the background
                // content.
                0f
            }

            val peekHeight = sheetPeekHeight.floatValue + deliveryBannerHeight

            MainContent(
                loaded = uiState,
                peekHeight = peekHeight,
                toolbarHeight = toolbarHeight,
                onAction = onAction,
            )

            AnimatedDeliveryBanner(
                deliveryBannerState = uiState.deliveryBannerState,
                bottomSheetState = sheetScaffoldState.bottomSheetState,
                bannerOffset = spacing12,
                bannerHeightUpdate = { height -> bannerHeight.intValue = height },
            )
        },
    )
}

/**
 * Fills the area behind the sheet with either the live tracking map or a looping animation, padded
 * so that neither is covered by the toolbar at the top or by the peeking sheet and banner at the
 * bottom.
 */
@Composable
private fun MainContent(
    loaded: OrderDetailsState.OrderDataLoaded,
    peekHeight: Float,
    toolbarHeight: Float,
    onAction: (action: OrderDetailsAction) -> Unit,
) {
    val density = LocalDensity.current
    // The column's measured height in pixels, written after layout and read when sizing the
    // animation. It is 0 before the first layout pass.
    val bottomMainSpaceHeight = remember { mutableFloatStateOf(value = 0.0f) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = SliceTheme.colors.background)
            .onGloballyPositioned { coordinates ->
                bottomMainSpaceHeight.floatValue = coordinates.size.height.toFloat()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val systemBarsTopPadding = WindowInsets.systemBars.asPaddingValues().calculateTopPadding()
        val toolBarHeightDp = remember(key1 = toolbarHeight) { mutableStateOf(value = with(density) { toolbarHeight.toDp() }) }
        // Top padding is the toolbar height plus the status bar inset, recomputed only when
        // toolbarHeight changes.
        val topPaddingValue = remember(key1 = toolbarHeight) { mutableStateOf(value = toolBarHeightDp.value + systemBarsTopPadding) }
        val topPaddingPixels = remember(key1 = toolbarHeight) { mutableFloatStateOf(value = with(density) { topPaddingValue.value.toPx() }) }
        // The peek height, which includes any banner overhang, converted to dp as the map's bottom
        // padding.
        val bottomPaddingValue = remember(key1 = peekHeight) { mutableStateOf(value = with(receiver = density) { peekHeight.toDp() }) }

        // The map takes precedence over the animation. If the map is hidden and animationRes is
        // null, the column shows only the background.
        if (loaded.mapDetails.isMapVisible) {
            LiveOrderTrackingMap(
                mapDetails = loaded.mapDetails,
                onAction = onAction,
                values = PaddingValues(top = topPaddingValue.value, bottom = bottomPaddingValue.value),
            )
        } else if (loaded.animationRes != null) {
            val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(resId = loaded.animationRes))
            val progress by animateLottieCompositionAsState(
                composition = composition.value,
                iterations = LottieConstants.IterateForever,
            )
            val topBarHeight = topPaddingValue.value
            // Fits the animation between the top padding and the peeking sheet. For example, a
            // 1600px column minus 400px of peek and 200px of top padding gives 1000px, converted
            // to dp.
            val lottieHeight = with(receiver = density) { (bottomMainSpaceHeight.floatValue - peekHeight - topPaddingPixels.floatValue).toDp() }
            // The top padding is applied before the height, so the animation starts below the
            // toolbar. The horizontal spacing48 padding then narrows it inside that height.
            val animationModifier = Modifier
                .padding(top = topBarHeight)
                .height(height = lottieHeight)
                .padding(horizontal = SliceTheme.dimens.spacing48)

            LottieAnimation(
                composition = composition.value,
                progress = { progress },
                modifier = animationModifier,
            )
        }
    }
}

/**
 * Draws the sheet body with a rounded-top shadow and collects the heights of the components that
 * make up the peek area. Scrolling is allowed only while the sheet is expanded.
 */
@Composable
private fun SheetContent(
    isExpanded: Boolean,
    sections: List<OrderDetailsState.OrderDataLoaded.Section>,
    onAction: (action: OrderDetailsAction) -> Unit,
    onGloballyPositionedPeekComponents: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // The navigation bar inset is added to the peek height so the collapsed content sits above the
    // navigation bar.
    val navigationBarBottomPadding = WindowInsets.navigationBars.asPaddingValues()
    // Holds the latest header and order card heights. Each callback updates only the value it
    // knows.
    val peekComponentHeights = remember { mutableStateOf(value = PeekComponentHeights()) }
    // Captured in pixels once, on first composition, since this remember has no keys.
    val navigationBarBottomPaddingPixels = remember { mutableFloatStateOf(value = with(density) { navigationBarBottomPadding.calculateBottomPadding().toPx() }) }

    val sheetContentModifier = modifier.shadow(
        elevation = SliceTheme.elevations.shadowLevel4,
        shape = RoundedCornerShape(topStart = SliceTheme.dimens.spacing16, topEnd = SliceTheme.dimens.spacing16),
    )

    // The sections callback reports both the header and the order card height. The sticky dragging
    // bar below reports only its own height as the header.
    OrderDetailsContent(
        userScrollEnabled = isExpanded,
        past = false,
        sections = sections,
        onAction = onAction,
        updatePeekComponentHeight = { orderHeader, orderCard ->
            updatePeekComponentHeight(
                onGloballyPositionedPeekComponents = onGloballyPositionedPeekComponents,
                peekComponentHeights = peekComponentHeights,
                navigationBarBottomPaddingPixels = navigationBarBottomPaddingPixels,
                header = orderHeader,
                orderCard = orderCard,
            )
        },
        stickyHeaderContent = {
            val draggingBarModifier = Modifier
                .background(color = SliceTheme.colors.surface)
                .onGloballyPositioned { coordinates ->
                    updatePeekComponentHeight(
                        onGloballyPositionedPeekComponents = onGloballyPositionedPeekComponents,
                        peekComponentHeights = peekComponentHeights,
                        navigationBarBottomPaddingPixels = navigationBarBottomPaddingPixels,
                        header = coordinates.size.height.toFloat(),
                    )
                }

            OrderDetailsDraggingBarComponent(
                modifier = draggingBarModifier,
            )
        },
        modifier = sheetContentModifier,
    )
}

/**
 * Slides a delivery banner in and out from the bottom. While it is visible, it is positioned with
 * the sheet's offset and drag progress so it appears to sit on the sheet's top edge and tucks
 * behind the sheet as it expands.
 */
@Composable
private fun AnimatedDeliveryBanner(
    deliveryBannerState: DeliveryBannerState,
    bottomSheetState: BottomSheetState,
    bannerOffset: Dp,
    bannerHeightUpdate: (height: Int) -> Unit,
) {
    // Local copy of the measured height, read inside graphicsLayer for the translation.
    val bannerHeight = remember { mutableIntStateOf(value = 0) }
    // Stays false until the banner is first measured, so no translation is applied with a zero
    // height.
    val layoutInitialized = remember { mutableStateOf(value = false) }
    // Holds the last shown state so the exit animation still has content to slide out.
    val lastShownBannerState = remember { mutableStateOf<DeliveryBannerState.Shown?>(value = null) }
    // Recorded during composition so that, once the state turns hidden, the exit animation can
    // still render the last content.
    if (deliveryBannerState is DeliveryBannerState.Shown) {
        lastShownBannerState.value = deliveryBannerState
    }

    // Both enter and exit offsets equal the banner's full height, so it slides in from just below
    // its position and leaves the same way.
    AnimatedVisibility(
        visible = deliveryBannerState is DeliveryBannerState.Shown,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        // Shadows the parameter with the last shown state, which stays non-null during the exit
        // animation.
        val deliveryBannerState = lastShownBannerState.value
        if (deliveryBannerState is DeliveryBannerState.Shown) {
            val title: String
            val subtitle: String
            val iconResId: Int

            // First-party banners name the shop and always use the tracking-unavailable icon.
            // Third-party banners choose their subtitle and icon from liveTrackingAvailable.
            when (deliveryBannerState) {
                is DeliveryBannerState.Shown.FirstParty -> {
                    title = stringResource(id = R.string.first_party_delivery_title_format, deliveryBannerState.shopName)
                    subtitle = stringResource(id = R.string.first_party_delivery_subtitle)
                    iconResId = R.drawable.ic_delivery_tracking_unavailable
                }
                is DeliveryBannerState.Shown.ThirdParty -> {
                    title = stringResource(id = R.string.third_party_delivery_title)
                    subtitle = if (deliveryBannerState.liveTrackingAvailable) {
                        stringResource(id = R.string.third_party_delivery_with_tracking_subtitle)
                    } else {
                        stringResource(id = R.string.third_party_delivery_without_tracking_subtitle)
                    }
                    iconResId = if (deliveryBannerState.liveTrackingAvailable) {
                        R.drawable.ic_delivery_tracking_available
                    } else {
                        R.drawable.ic_delivery_tracking_unavailable
                    }
                }
            }

            val deliveryBannerModifier = Modifier
                .graphicsLayer {
                    // Keeps the banner attached to the top of the sheet, sliding it behind the sheet as it expands
                    if (layoutInitialized.value) {
                        // The result is the sheet's top offset, minus the part of the banner still
                        // showing, plus bannerOffset. For example, with the sheet top at 1200px, a
                        // 100px banner and a 24px offset: when collapsed (progress 0) the banner
                        // top sits at 1124px, with its bottom 24px behind the sheet. When expanded
                        // (progress 1) it sits at 1224px, fully behind the sheet. The state reads
                        // sit inside the graphicsLayer block, so dragging updates the layer
                        // instead of recomposing.
                        translationY = bottomSheetState.requireOffset() -
                            (bannerHeight.intValue - (bannerHeight.intValue * bottomSheetState.progress(from = BottomSheetValue.Collapsed, to = BottomSheetValue.Expanded))) + bannerOffset.roundToPx()
                    }
                }
                .onGloballyPositioned { coordinates ->
                    bannerHeightUpdate(coordinates.size.height)
                    // Reported to the parent, which computes the background padding, and also
                    // stored locally for the translation above.
                    bannerHeight.intValue = coordinates.size.height
                    layoutInitialized.value = true
                }
            // This bottom padding is the strip that stays hidden behind the sheet's top edge,
            // which is why the parent subtracts spacing12.
            val contentModifier = Modifier.padding(bottom = bannerOffset)

            OrderDeliveryBanner(
                iconRes = iconResId,
                title = title,
                modifier = deliveryBannerModifier,
                contentModifier = contentModifier,
                subTitle = subtitle,
            )
        }
    }
}

/**
 * Merges a new header or order card height into the stored heights; a null argument keeps the
 * previous value. It reports a peek height only when totalHeight is non-null, adding the
 * navigation bar padding. For example, a totalHeight of 360px with 48px of padding reports 408px.
 */
private fun updatePeekComponentHeight(
    onGloballyPositionedPeekComponents: (Float) -> Unit,
    peekComponentHeights: MutableState<PeekComponentHeights>,
    navigationBarBottomPaddingPixels: MutableFloatState,
    header: Float? = null,
    orderCard: Float? = null,
) {
    peekComponentHeights.value = peekComponentHeights.value.copy(
        header = header ?: peekComponentHeights.value.header,
        orderCard = orderCard ?: peekComponentHeights.value.orderCard,
    )
    peekComponentHeights.value.totalHeight?.let {
        onGloballyPositionedPeekComponents(it + navigationBarBottomPaddingPixels.floatValue)
    }
}

/**
 * Wraps the sheet state and snackbar host in a scaffold state that is rebuilt whenever key or
 * either state changes. The default sheet state starts collapsed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberBottomSheetScaffoldState(
    key: Any,
    bottomSheetState: BottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed),
    snackbarHostState: SnackbarHostState = remember(::SnackbarHostState),
) =
    remember(key, bottomSheetState, snackbarHostState) { BottomSheetScaffoldState(bottomSheetState, snackbarHostState) }
