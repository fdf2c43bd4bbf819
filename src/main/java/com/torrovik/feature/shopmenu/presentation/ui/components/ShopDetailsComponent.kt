/*
 * Draws the shop header above the menu: the image group, then the details and deals card when both
 * exist, then a thin divider, all inside one animated container. The container slides and fades
 * out when the UI state reports full-screen search as visible, and back in when search is hidden.
 * State and callbacks come in from the caller and go straight to the child composables; nothing
 * here holds state of its own. The file also defines shared sample state that the preview variants
 * copy.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shop.presentation.BannerInfo
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.MenuSearchingGroupUI
import com.torrovik.feature.shopmenu.presentation.models.ShopDealsUI
import com.torrovik.feature.shopmenu.presentation.models.ShopDetailsCardUI
import com.torrovik.feature.shopmenu.presentation.models.ShopImageGroupUI
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import com.torrovik.feature.shopmenu.presentation.models.ShopSharingData
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * Milliseconds for each tween; the slide and the fade of both enter and exit use it, so the two
 * effects start and end together.
 */
private const val ANIMATION_DURATION = 200

// Sample data used by the previews
internal val shopImageInfo = ShopImageGroupUI(
    listOf("", "", "", ""),
    BannerInfo(header = "banner", message = "example of the message for the banner"),
)

/**
 * Base sample state: its image group has the banner removed, and both the details card and the
 * deals are set, so ShopDetailsGroup shows in every preview variant.
 */
internal val uiState = ShopMenuUIState.Success(
    ShopSharingData(6666, "shop", "/url", true),
    shopImageInfo.copy(banner = null),
    ShopDetailsCardUI(
        111,
        "Example Eatery",
        false,
        "4.5 (125 ratings)",
        listOf(ShopDetailsCardUI.Term("30-45 min"), ShopDetailsCardUI.Term("\$12.00 min")),
        listOf("FREE delivery", "Get 10% OFF on Slice"),
        listOf(ShopDetailsCardUI.Info("Closes at 9.00 PM")),
        "CA",
        "5550100123",
    ),
    ShopDealsUI(111, 1, null, true, R.string.deal_available),
    MenuSearchingGroupUI(null, listOf(SegmentedControlItem("Pizza", isChecked = true))),
)

/**
 * The modifier goes to the inner Column, not to AnimatedVisibility, and onImageVisibilityChange is
 * passed to ShopImageGroup under the name onImageVisibilityAction.
 */
@Composable
internal fun ShopDetailsComponents(
    uiState: ShopMenuUIState.Success,
    menuContentState: LazyListState,
    headerHeight: Int,
    onAction: (ShopMenuUIAction) -> Unit,
    onActivityAction: (ShopFeatureViewModel.ShopAction) -> Unit,
    onImageVisibilityChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Visibility is the inverse of isFullScreenSearchVisible, so when that flag becomes true the
    // header runs its exit animation. The + combines slide and fade so they run in parallel.
    AnimatedVisibility(
        enter = slideInVertically(tween(ANIMATION_DURATION)) + fadeIn(
            tween(ANIMATION_DURATION)
        ),
        exit = slideOutVertically(tween(ANIMATION_DURATION)) + fadeOut(
            tween(ANIMATION_DURATION)
        ),
        visible = !uiState.menuSearchingGroupUI.isFullScreenSearchVisible,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShopImageGroup(
                state = uiState.shopImageGroup,
                headerHeight = headerHeight,
                listState = menuContentState,
                onAction = onAction,
                onImageVisibilityAction = onImageVisibilityChange,
            )
            // Both values are required; if either one is null, the whole details group is skipped
            // and the divider follows the image group directly.
            if (uiState.shopDetailsCard != null && uiState.shopDeals != null) {
                ShopDetailsGroup(
                    detailsState = uiState.shopDetailsCard,
                    dealsState = uiState.shopDeals,
                    onAction = onAction,
                    onActivityAction = onActivityAction
                )
            }
            // Height comes from the theme's small divider size; the divider shows whenever the
            // column is visible.
            Divider(
                modifier = Modifier.height(ShopFeatureTheme.dimens.dividers.small),
                color = SliceTheme.colors.divider
            )
        }
    }
}

@Preview(name = "ShopDetailsComponents")
@Composable
private fun ShopDetailsComponentsPreview(
    @PreviewParameter(ShopDetailsComponentsPreviewStateProvider::class)
    previewState: ShopDetailsComponentsPreviewState
) {
    ShopFeatureTheme {
        val modifier = Modifier.background(SliceTheme.colors.surfaceWhite)
        // A new, unscrolled list state; together with the fixed headerHeight and the no-op
        // callbacks, it gives the image group static inputs.
        val menuContentState = LazyListState()
        ShopDetailsComponents(
            uiState = previewState.ui,
            menuContentState = menuContentState,
            headerHeight = 234,
            onAction = {},
            onActivityAction = {},
            onImageVisibilityChange = {},
            modifier = modifier,
        )
    }
}
