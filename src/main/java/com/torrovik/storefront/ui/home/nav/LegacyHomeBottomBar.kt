/*
 * Draws a home-screen bottom bar in Compose: a centered pill holding one icon per entry of
 * state.allBottomNavItems plus a shop-switcher button, a floating cart button to its right, and an
 * optional tooltip above it. LegacyAppBottomNavigation measures the available width and passes
 * pixel sizes to the tooltip overlay, which it stacks over the bar in a Column. The bar and the
 * item list each read the current destination from the NavController's back stack as state, so
 * selection tint and app location recompose after navigation. Taps become ShopHomeAction values
 * sent through onNavAction. The previews render the bar with no tooltip and with each tooltip
 * kind.
 */
package com.torrovik.storefront.ui.home.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartButton
import com.torrovik.storefront.R
import com.torrovik.storefront.ui.home.ActiveTooltip
import com.torrovik.storefront.ui.home.ShopHomeAction
import com.torrovik.storefront.ui.home.ShopHomeState
import com.torrovik.storefront.ui.home.components.ShopHomeTooltip

import kotlin.math.roundToInt

@Composable
fun LegacyAppBottomNavigation(
    state: ShopHomeState,
    onNavAction: (ShopHomeAction) -> Unit,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    // BoxWithConstraints exposes maxWidth, the width the parent allows; it is turned into pixels
    // because all tooltip placement below is done in pixels.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val density = LocalDensity.current
        val barWidthPx = with(density) { maxWidth.toPx() }
        // This literal equals LEGACY_BOTTOM_ITEM_SIZE, the size each item is drawn at; the tooltip
        // math assumes the two match, so changing only one moves the arrow off its target.
        val itemWidthPx = with(density) { 48.dp.toPx() }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Placed before the bar so the tooltip sits above it; the overlay emits nothing when
            // no tooltip is active, and the bar then starts at the top of the Column.
            LegacyTooltipOverlay(state, barWidthPx, itemWidthPx)
            LegacyBottomBar(state, onNavAction, navController)
        }
    }
}

@Composable
private fun LegacyBottomBar(
    state: ShopHomeState,
    onNavAction: (ShopHomeAction) -> Unit,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    // Collecting the back stack entry as state recomposes this bar on every navigation;
    // destination is null until the NavController has a current entry.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(top = SliceTheme.dimens.spacing2, bottom = SliceTheme.dimens.spacing24),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This spacer and the weighted Box on the right split the leftover width equally, which
        // centers the pill; LegacyTooltipOverlay's startPadding relies on that centering.
        Spacer(modifier = Modifier.weight(1f))

        // Center part
        Row(
            modifier = Modifier
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(LEGACY_BOTTOM_SHAPE_PERCENT),
                    clip = false
                )
                .clip(RoundedCornerShape(LEGACY_BOTTOM_SHAPE_PERCENT))
                .background(SliceTheme.colors.surfaceWhite)
                .noRippleClickable { /* Intercept clicks */ }
                .border(
                    LEGACY_BORDER_WIDTH,
                    SliceTheme.colors.divider,
                    RoundedCornerShape(LEGACY_BOTTOM_SHAPE_PERCENT)
                )
                .padding(horizontal = SliceTheme.dimens.spacing8, vertical = LEGACY_BORDER_WIDTH),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Nav items come first and the shop switcher last; LegacyTooltipOverlay relies on this
            // order when it treats the switcher as the last slot.
            LegacyAllScreens(state, onNavAction, navController)
            LegacyShopSwitcherItem(state.currentShopImageUrl) {
                // The location is derived from the destination read at the last recomposition, not
                // looked up again at tap time.
                onNavAction(ShopHomeAction.OpenShopSwitcher(currentDestination.getAppLocation()))
            }
        }

        // Right part
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Centered inside the right weighted Box, so the cart sits midway between the pill and
            // the bar's right edge.
            FloatingCartButton(
                applicationLocation = currentDestination.getAppLocation(),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun LegacyAllScreens(
    state: ShopHomeState,
    onNavAction: (ShopHomeAction) -> Unit,
    navController: NavController
) {
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination

    // One item per entry in list order; the Rewards index in this same list is what positions the
    // loyalty tooltip.
    for (screen in state.allBottomNavItems) {
        LegacyBottomNavItem(
            screen = screen,
            destination = currentDestination,
            onItemClick = { clickedScreen ->
                val isSameDestUi = isSameDestination(currentDestination, screen)
                navController.performBottomNavigation(clickedScreen) {
                    // isSameDestUi is computed before performBottomNavigation runs, so it tells
                    // whether the tapped tab was already showing; screen and clickedScreen are the
                    // same object because LegacyBottomNavItem passes its own screen.
                    onNavAction(ShopHomeAction.BottomNavigationItemClicked(
                        screen,
                        isSameDestUi
                    ))
                }
            }
        )
    }
}

@Composable
private fun LegacyShopSwitcherItem(
    currentShopImageUrl: String?,
    onClick: () -> Unit
) {
    // Read here because stringResource is composable and cannot be called inside the semantics
    // block.
    val contentDescription = stringResource(R.string.accessibility_shop_switcher_button)
    // Clip comes before clickable so the click ripple is drawn inside the circle.
    val modifier = Modifier
        .testTag("shopSwitcher")
        .size(LEGACY_BOTTOM_ITEM_SIZE.dp)
        .clip(CircleShape)
        .clickable { onClick() }
        .semantics { this.contentDescription = contentDescription }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LegacyShopIcon(imageUrl = currentShopImageUrl)
    }
}

@Composable
private fun LegacyBottomNavItem(
    screen: BottomBarScreen<*>,
    destination: NavDestination?,
    onItemClick: (BottomBarScreen<*>) -> Unit
) {
    // Selected when any destination in the current hierarchy matches the screen's route class
    val isSelected = destination?.hierarchy?.any { it.route == screen.route::class.qualifiedName } == true
    // The title is only used as the icon's content description; no visible label is drawn.
    val contentDescription = stringResource(screen.legacyTitle)

    Box(
        modifier = Modifier
            .testTag(screen.testTag)
            .size(LEGACY_BOTTOM_ITEM_SIZE.dp)
            .clip(CircleShape)
            .clickable { onItemClick(screen) },
        contentAlignment = Alignment.Center
    ) {
        // Only the tint changes between selected and unselected items; the icon resource stays the
        // same.
        SliceIcon(
            resId = screen.legacyIcon,
            size = IconSize.Medium,
            contentDescription = contentDescription,
            tint = if (isSelected) SliceTheme.colors.actionPrimary else SliceTheme.colors.actionPrimaryInactive
        )
    }
}

@Composable
private fun LegacyShopIcon(
    imageUrl: String?,
    modifier: Modifier = Modifier
) {
    Box {
        // Remembered per icon instance: onLoading sets it, and either onSuccess or onError clears
        // it, so the Loader shows only while a load is in progress.
        var isLoading by remember { mutableStateOf(false) }
        val shopIconSize = LEGACY_BOTTOM_ITEM_LOGO_SIZE.dp
        // The requested size is square, LEGACY_BOTTOM_ITEM_LOGO_SIZE on both sides, and the result
        // is clipped to a circle below.
        val imageParams = SliceImageParams(contentScale = ContentScale.FillWidth, size = DpSize(shopIconSize, shopIconSize))
        SliceImage(
            option = SliceImageOption.AnyData(
                data = imageUrl,
                params = SliceImagePainterProviderParams(
                    imageParams = imageParams,
                    fallbackDrawableRes = LEGACY_SHOP_FALLBACK_IMG,
                    onLoading = { isLoading = true },
                    onSuccess = { isLoading = false },
                    onError = { isLoading = false }
                )
            ),
            modifier = modifier.clip(CircleShape)
        )
        // Drawn after the image in the same Box, so the spinner sits on top of it, centered.
        if (isLoading) Loader(
            size = DpSize(SliceTheme.dimens.icon.xSmall, SliceTheme.dimens.icon.xSmall),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
private fun LegacyTooltipOverlay(state: ShopHomeState, barWidthPx: Float, itemWidthPx: Float) {
    // With no active tooltip this returns before emitting anything, so no space is reserved above
    // the bar.
    val tooltip = state.activeTooltip ?: return

    val itemCount = state.allBottomNavItems.size
    val density = LocalDensity.current
    // The tooltip is always half the bar's width.
    val tooltipWidth = barWidthPx / 2f
    val tooltipWidthDp = with(density) { tooltipWidth.toDp() }

    // Center of the targeted item; the bar holds all nav items plus the shop switcher
    val targetCenterX = remember(tooltip, barWidthPx, itemWidthPx, state.allBottomNavItems) {
        val allItemsWidth = (itemCount + 1) * itemWidthPx
        val startPadding = (barWidthPx - allItemsWidth) / 2f
        val targetEnd = when (tooltip) {
            is ActiveTooltip.ShopLoyalty ->
                (state.allBottomNavItems.indexOf(BottomBarScreen.Rewards) + 1) * itemWidthPx
            ActiveTooltip.ShopSwitcher -> allItemsWidth
        }
        startPadding + targetEnd - (itemWidthPx / 2f)
    }

    // The tooltip is centered on the target, then clamped to stay inside the bar; continuing the
    // example, 828 − 270 = 558 is clamped to 1080 − 540 = 540. coerceAtLeast keeps the upper bound
    // from dropping below zero, since coerceIn throws when max is below min.
    val tooltipX = (targetCenterX - tooltipWidth / 2f).coerceIn(0f, (barWidthPx - tooltipWidth).coerceAtLeast(0f))
    // Measured from the tooltip's left edge in pixels; in the example 828 − 540 = 288, so the
    // arrow still points at the switcher after clamping.
    val arrowOffset = targetCenterX - tooltipX

    val iconInfo = tooltipIcon(tooltip)
    val text = tooltipText(tooltip)

    // The lambda form of offset takes whole pixels and applies them at placement, which avoids a
    // round trip through dp for the computed x.
    val finalModifier = Modifier
        .offset { IntOffset(tooltipX.roundToInt(), 0) }
        .padding(vertical = SliceTheme.dimens.spacing8)
        .width(tooltipWidthDp)
        .shadow(
            elevation = SliceTheme.elevations.shadowLevel5,
            clip = false
        )
        .background(SliceTheme.colors.surfaceWhite, shape = SliceBorders.loyaltyCardBorderShape())

    ShopHomeTooltip(
        arrowOffset = arrowOffset,
        text = text,
        iconRes = iconInfo.res,
        iconTint = iconInfo.tint,
        modifier = finalModifier.noRippleClickable { /* Intercept clicks */ },
        iconModifier = iconInfo.modifier
    )
}

/**
 * Holds the drawable, tint and modifier picked for one tooltip kind, so tooltipIcon can return all
 * three at once.
 */
private data class LegacyTooltipIcon(
    val res: Int,
    val tint: androidx.compose.ui.graphics.Color,
    val modifier: Modifier
)

@Composable
private fun tooltipText(tooltip: ActiveTooltip): String {
    /**
     * Both when blocks here and the one in targetCenterX list every ActiveTooltip kind without an
     * else, so a new kind fails to compile until each gets a branch; a null shopName is shown as
     * an empty string.
     */
    return when (tooltip) {
        is ActiveTooltip.ShopLoyalty -> stringResource(
            R.string.tooltip_message_shop_loyalty,
            tooltip.shopName.orEmpty()
        )

        ActiveTooltip.ShopSwitcher -> stringResource(
            R.string.tooltip_message_shop_switcher
        )
    }
}

@Composable
private fun tooltipIcon(tooltip: ActiveTooltip): LegacyTooltipIcon {
    // Color.Unspecified leaves the ribbon drawable's own colors untouched and draws it on a circle
    // of the shop's color.
    return when (tooltip) {
        is ActiveTooltip.ShopLoyalty -> LegacyTooltipIcon(
            res = R.drawable.ic_reward_ribbon,
            tint = androidx.compose.ui.graphics.Color.Unspecified,
            modifier = Modifier
                .size(SliceTheme.dimens.icon.medium)
                .background(color = tooltip.shopColor, shape = CircleShape)
        )

        ActiveTooltip.ShopSwitcher -> LegacyTooltipIcon(
            res = R.drawable.ic_shop_fallback_no_border,
            tint = SliceTheme.colors.contentCritical,
            modifier = Modifier
                .size(SliceTheme.dimens.icon.medium)
                .background(
                    color = SliceTheme.colors.background,
                    shape = CircleShape
                )
                .padding(SliceTheme.dimens.spacing2)
        )
    }
}

/**
 * Used as a corner percentage, so 50 rounds each short side into a full half-circle.
 */
private const val LEGACY_BOTTOM_SHAPE_PERCENT = 50

private val LEGACY_BORDER_WIDTH = 1.dp

/**
 * The shop logo is 26dp inside the 48dp circular item, leaving a margin around the image.
 */
private const val LEGACY_BOTTOM_ITEM_LOGO_SIZE = 26

private const val LEGACY_BOTTOM_ITEM_SIZE = 48

private val LEGACY_SHOP_FALLBACK_IMG = R.drawable.ic_shop_fallback

/**
 * Uses a default ShopHomeState and a fresh NavController, so the preview shows whatever the
 * default state holds, with no destination selected.
 */
@Preview
@Composable
private fun LegacyBottomBarPreviewNoTooltip() = SliceAppTheme {
    LegacyAppBottomNavigation(
        state = ShopHomeState(),
        onNavAction = {},
        navController = rememberNavController()
    )
}

@Preview
@Composable
private fun LegacyBottomBarPreview() = SliceAppTheme {
    LegacyAppBottomNavigation(
        state = ShopHomeState(),
        onNavAction = {},
        navController = rememberNavController()
    )
}

/**
 * Not a preview itself; it renders LegacyBottomBarPreview inside DensityFactorPreviewContent with
 * the given densityFactor.
 */
@Composable
private fun LegacyDensityFactorPreview(densityFactor: Float) {
    DensityFactorPreviewContent(densityFactor) { LegacyBottomBarPreview() }
}

/**
 * Sets a ShopLoyalty tooltip so the preview exercises the Rewards-index placement and the
 * shop-colored icon background.
 */
@Preview
@Composable
private fun LegacyBottomBarPreviewShopLoyaltyTooltip() = SliceAppTheme {
    LegacyAppBottomNavigation(
        state = ShopHomeState(
            activeTooltip = ActiveTooltip.ShopLoyalty(shopName = "Example Pizza", shopColor = Color.Red)
        ),
        onNavAction = {},
        navController = rememberNavController()
    )
}

@Preview
@Composable
private fun LegacyBottomBarPreviewShopSwitcherTooltip() = SliceAppTheme {
    LegacyAppBottomNavigation(
        state = ShopHomeState(activeTooltip = ActiveTooltip.ShopSwitcher),
        onNavAction = {},
        navController = rememberNavController()
    )
}
