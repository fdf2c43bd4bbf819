/*
 * Draws the storefront's bottom navigation: a centered pill of route items followed by a
 * shop-switcher avatar, a floating cart button in the right-hand half and, when the state holds an
 * active tooltip, a tooltip above the bar whose arrow points at the Rewards item or the shop
 * switcher. AppBottomNavigation measures the width once and passes pixel sizes to TooltipOverlay,
 * which works out the anchor from the same 44 dp item size used to draw the items. Selection and
 * app location come from the NavController's current back-stack entry. Clicks leave as
 * ShopHomeAction values through onNavAction.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.torrovik.analytics.core.ApplicationLocation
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
import com.torrovik.core.ui.compose.utils.DensityFactorParameterProvider
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartButton
import com.torrovik.storefront.R
import com.torrovik.storefront.ui.home.ActiveTooltip
import com.torrovik.storefront.ui.home.ShopHomeAction
import com.torrovik.storefront.ui.home.ShopHomeState
import com.torrovik.storefront.ui.home.components.ShopHomeTooltip

import kotlin.math.roundToInt

/**
 * RoundedCornerShape takes this as a percent, so 50 gives the pill and its border fully rounded
 * ends at any height.
 */
private const val BOTTOM_SHAPE_PERCENT = 50
/**
 * Edge length in dp of each nav item and of the shop switcher; TooltipOverlay uses the same value
 * to find where an item sits, so the two must stay equal.
 */
private const val BOTTOM_ITEM_SIZE = 44
private const val BOTTOM_ITEM_LOGO_SIZE = 22
private val BORDER_WIDTH = 1.dp
private val SHOP_FALLBACK_IMG = R.drawable.ic_shop_fallback

@Composable
fun AppBottomNavigation(
    state: ShopHomeState,
    onNavAction: (ShopHomeAction) -> Unit,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    // BoxWithConstraints exposes maxWidth, which is turned into pixels so the tooltip can be
    // placed by offset rather than by layout.
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth()
    ) {
        val density = LocalDensity.current
        val containerWidthPx = with(density) { maxWidth.toPx() }
        val itemWidthPx = with(density) { BOTTOM_ITEM_SIZE.dp.toPx() }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sits above the bar in the Column; it draws nothing when there is no active tooltip,
            // so the bar then starts at the top.
            TooltipOverlay(
                state = state,
                containerWidthPx = containerWidthPx,
                itemWidthPx = itemWidthPx
            )

            BottomBar(
                state = state,
                onNavAction = onNavAction,
                navController = navController
            )
        }
    }
}

@Composable
private fun BottomBar(
    state: ShopHomeState,
    onNavAction: (ShopHomeAction) -> Unit,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    // Observed as state so this bar recomposes on every navigation, keeping the app location sent
    // with the shop-switcher and cart events current.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        verticalAlignment = Alignment.Top
    ) {
        // This spacer and the weighted Box after the pill take equal shares of the leftover width,
        // which centers the pill; the cart button is centered within the right share.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        Row(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = SliceTheme.dimens.spacing2,
                    end = 0.dp,
                    bottom = SliceTheme.dimens.spacing24
                )
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(BOTTOM_SHAPE_PERCENT),
                    clip = false
                )
                .clip(RoundedCornerShape(BOTTOM_SHAPE_PERCENT))
                .background(SliceTheme.colors.surfaceWhite)
                .noRippleClickable {}
                .border(BORDER_WIDTH, SliceTheme.colors.divider, RoundedCornerShape(BOTTOM_SHAPE_PERCENT))
                .padding(horizontal = SliceTheme.dimens.spacing8, vertical = BORDER_WIDTH),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AllScreens(state, onNavAction, navController)
            ShopSwitcherItem(
                imageUrl = state.currentShopImageUrl,
                onClick = {
                    onNavAction(ShopHomeAction.OpenShopSwitcher(getAppLocation(currentDestination)))
                }
            )
        }

        Box(
            modifier = Modifier.weight(1f)
        ) {
            FloatingCartButton(
                applicationLocation = getAppLocation(currentDestination),
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun BottomNavItem(
    screen: BottomBarScreen<*>,
    currentDestination: NavDestination?,
    onClick: (BottomBarScreen<*>) -> Unit,
) {
    // An item is selected when any destination up the current hierarchy has a route equal to the
    // qualified class name of the screen's route, so a nested destination also lights up its
    // parent's item. A null destination leaves every item unselected.
    val selected = currentDestination?.hierarchy?.any { it.route == screen.route::class.qualifiedName } == true

    Box(
        modifier = Modifier
            .testTag(screen.testTag)
            .size(BOTTOM_ITEM_SIZE.dp)
            .clip(CircleShape)
            .clickable { onClick(screen) },
        contentAlignment = Alignment.Center
    ) {
        SliceIcon(
            resId = screen.icon,
            size = IconSize.InBadge,
            contentDescription = stringResource(screen.title),
            tint = if (selected) {
                SliceTheme.colors.actionPrimary
            } else {
                SliceTheme.colors.actionPrimaryInactive
            }
        )
    }
}

@Composable
private fun ShopSwitcherItem(
    imageUrl: String?,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .testTag("shopSwitcher")
            .size(BOTTOM_ITEM_SIZE.dp)
            .clip(CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        ShopIcon(imageUrl = imageUrl)
    }
}

@Composable
private fun ShopIcon(
    imageUrl: String?,
    modifier: Modifier = Modifier
) {
    Box {
        // Starts false and is flipped only by the image callbacks; while true a small loader is
        // drawn centered over the shop logo.
        var isImageLoading by remember { mutableStateOf(false) }
        SliceImage(
            SliceImageOption.AnyData(
                imageUrl,
                SliceImagePainterProviderParams(
                    SliceImageParams(
                        contentScale = ContentScale.FillWidth,
                        size = DpSize(BOTTOM_ITEM_LOGO_SIZE.dp, BOTTOM_ITEM_LOGO_SIZE.dp),
                    ),
                    fallbackDrawableRes = SHOP_FALLBACK_IMG,
                    onLoading = { isImageLoading = true },
                    onSuccess = { isImageLoading = false },
                    onError = { isImageLoading = false },
                )
            ),
            modifier = modifier.clip(CircleShape),
        )
        if (isImageLoading) {
            Loader(
                size = DpSize(SliceTheme.dimens.icon.xSmall, SliceTheme.dimens.icon.xSmall),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun TooltipOverlay(
    state: ShopHomeState,
    containerWidthPx: Float,
    itemWidthPx: Float
) {
    // With no active tooltip the function returns before computing anything, so nothing is added
    // above the bar.
    val activeTooltip = state.activeTooltip ?: return

    val itemCount = state.allBottomNavItems.size
    val density = LocalDensity.current
    // The tooltip always takes half the container width.
    val tooltipWidthPx = containerWidthPx / 2f
    val tooltipWidthDp = with(density) { tooltipWidthPx.toDp() }

    // Center X of the anchor item; the bar's items (plus the shop switcher) are centered in the container
    val anchorCenterX = remember(activeTooltip, containerWidthPx, itemWidthPx, state.allBottomNavItems) {
        // Item count plus one accounts for the shop switcher. Example at density 1 with a 360 px
        // container and three items: 44 × 4 = 176, side padding (360 − 176) / 2 = 92.
        val totalItemsWidth = itemWidthPx * (itemCount + 1)
        val horizontalPadding = (containerWidthPx - totalItemsWidth) / 2f
        val offsetFromRight = itemWidthPx / 2f
        // Each branch finds the right edge of the anchor slot and backs off half an item to its
        // center. With the numbers above, ShopSwitcher gives 92 + 176 − 22 = 246 and ShopLoyalty
        // with Rewards at index 2 gives 92 + 132 − 22 = 202. If Rewards is not in the list,
        // indexOf returns −1 and the anchor becomes 92 − 22 = 70, the left edge of the first slot
        // minus half an item.
        when (activeTooltip) {
            is ActiveTooltip.ShopLoyalty ->
                horizontalPadding + (itemWidthPx * (state.allBottomNavItems.indexOf(BottomBarScreen.Rewards) + 1)) - offsetFromRight
            ActiveTooltip.ShopSwitcher ->
                horizontalPadding + (itemWidthPx * (itemCount + 1)) - offsetFromRight
        }
    }

    // Centers the tooltip on the anchor, then clamps it inside the container. Example: anchor 246,
    // width 180 gives 156, within 0..180. An anchor of 70 gives −20, clamped to 0. The upper bound
    // is floored at 0 so the range stays valid if the container is narrower than the tooltip.
    val tooltipTargetX = (anchorCenterX - (tooltipWidthPx / 2f)).coerceIn(
        minimumValue = 0f,
        maximumValue = (containerWidthPx - tooltipWidthPx).coerceAtLeast(0f)
    )

    // The arrow position is relative to the tooltip's left edge: 246 − 156 = 90 puts it
    // mid-tooltip, while the clamped case 70 − 0 = 70 moves it left so it still points at the
    // anchor.
    val arrowOffsetXPx = anchorCenterX - tooltipTargetX

    val message: String
    val iconResId: Int
    val tintColor: Color
    val logoBackgroundModifier: Modifier
    when(activeTooltip) {
        is ActiveTooltip.ShopLoyalty -> {
            // A null shop name is formatted as an empty string rather than passed as null.
            message = stringResource(R.string.tooltip_message_shop_loyalty, activeTooltip.shopName.orEmpty())
            iconResId = R.drawable.ic_reward_progress_indicator
            tintColor = Color.Unspecified
            logoBackgroundModifier = Modifier
                .size(SliceTheme.dimens.icon.medium)
                .background(
                    color = activeTooltip.shopColor,
                    shape = CircleShape
                )
        }
        ActiveTooltip.ShopSwitcher -> {
            message = stringResource(R.string.tooltip_message_shop_switcher)
            iconResId = R.drawable.ic_shop_fallback_no_border
            tintColor = SliceTheme.colors.contentCritical
            // Unlike the loyalty branch, this one pads the icon inside its circle and tints it
            // with the critical content color.
            logoBackgroundModifier = Modifier
                .size(SliceTheme.dimens.icon.medium)
                .background(
                    color = SliceTheme.colors.background,
                    shape = CircleShape
                )
                .padding(SliceTheme.dimens.spacing2)
        }
    }

    ShopHomeTooltip(
        modifier = Modifier
            .offset {
                IntOffset(x = tooltipTargetX.roundToInt(), y = 0)
            }
            .padding(
                vertical = SliceTheme.dimens.spacing8
            )
            .width(tooltipWidthDp)
            .shadow(elevation = SliceTheme.elevations.shadowLevel5, clip = false)
            .background(color = SliceTheme.colors.surfaceWhite, shape = SliceBorders.loyaltyCardBorderShape())
            .noRippleClickable { },
        text = message,
        arrowOffset = arrowOffsetXPx,
        iconRes = iconResId,
        iconTint = tintColor,
        iconModifier = logoBackgroundModifier
    )
}

@Composable
private fun AllScreens(
    state: ShopHomeState,
    onNavAction: (ShopHomeAction) -> Unit,
    navController: NavController
) {
    // Observed separately from BottomBar so each item's selection and same-destination flag
    // reflect the current destination.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination

    state.allBottomNavItems.forEach { screen ->
        BottomNavItem(
            screen = screen,
            currentDestination = currentDestination,
            onClick = { item ->
                val isAlreadyOnDestination = isSameDestination(currentDestination, screen)
                navController.performBottomNavigation(item) {
                    // The action is handed to performBottomNavigation as its trailing lambda; it
                    // reports screen, which is the same object BottomNavItem passes in as item.
                    onNavAction(
                        ShopHomeAction.BottomNavigationItemClicked(
                            item = screen,
                            isSameDestination = isAlreadyOnDestination
                        )
                    )
                }
            }
        )
    }
}

/**
 * A null destination and any route not matched below both map to the shop home location.
 */
private fun getAppLocation(currentDestination: NavDestination?): ApplicationLocation {
    currentDestination ?: return ApplicationLocation.ShopHomeScreen

    // Checks run in order and the first matching route up the hierarchy wins.
    return when {
        currentDestination.hierarchy.any { it.route == ShopHomeScreen::class.qualifiedName } ->
            ApplicationLocation.ShopHomeScreen

        currentDestination.hierarchy.any { it.route == OrdersScreen::class.qualifiedName } ->
            ApplicationLocation.OrdersMainScreen

        currentDestination.hierarchy.any { it.route == RewardsScreen::class.qualifiedName } ->
            ApplicationLocation.RewardMainScreen

        else -> ApplicationLocation.ShopHomeScreen
    }
}

/**
 * Bar with three items and no tooltip.
 */
@Preview
@Composable
private fun BottomBarPreviewNoTooltip() {
    SliceAppTheme {
        AppBottomNavigation(
            state = ShopHomeState(
                allBottomNavItems = listOf(
                    BottomBarScreen.ShopHome,
                    BottomBarScreen.Orders,
                    BottomBarScreen.Rewards,
                ),
                currentShopImageUrl = "https://images.shop.example/logo.png"
            ),
            onNavAction = {},
            navController = rememberNavController()
        )
    }
}

/**
 * Shop-switcher tooltip, anchored on the last slot of the pill.
 */
@Preview
@Composable
private fun BottomBarPreview() {
    SliceAppTheme {
        AppBottomNavigation(
            state = ShopHomeState(
                activeTooltip = ActiveTooltip.ShopSwitcher,
                allBottomNavItems = listOf(
                    BottomBarScreen.ShopHome,
                    BottomBarScreen.Orders,
                    BottomBarScreen.Rewards,
                ),
                currentShopImageUrl = "https://images.shop.example/logo.png"
            ),
            onNavAction = {},
            navController = rememberNavController()
        )
    }
}

/**
 * Renders the shop-switcher preview once for each density factor the provider supplies, to check
 * the pixel-based tooltip placement across densities.
 */
@Preview
@Composable
private fun DensityFactorPreview(
    @PreviewParameter(DensityFactorParameterProvider::class) density: Float
) {
    DensityFactorPreviewContent(
        densityFactor = density,
    ) {
        BottomBarPreview()
    }
}

/**
 * Loyalty tooltip anchored on Rewards at index 2, with the shop color filling the icon's circle.
 */
@Preview
@Composable
private fun BottomBarPreviewShopLoyaltyTooltip() {
    SliceAppTheme {
        AppBottomNavigation(
            state = ShopHomeState(
                activeTooltip = ActiveTooltip.ShopLoyalty(
                    shopName = "Corner Pizzeria",
                    shopColor = Color.Red,
                ),
                allBottomNavItems = listOf(
                    BottomBarScreen.ShopHome,
                    BottomBarScreen.Orders,
                    BottomBarScreen.Rewards,
                ),
                currentShopImageUrl = "https://images.shop.example/logo.png"
            ),
            onNavAction = {},
            navController = rememberNavController()
        )
    }
}
