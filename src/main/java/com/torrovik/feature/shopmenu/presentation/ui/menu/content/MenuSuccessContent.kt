/*
 * Renders the loaded shop menu as one LazyColumn and draws a floating header over it inside the
 * same Box. The list holds shop details, a sticky search group, the menu list entries (category
 * headers, product carousels and menu items), an optional no-results row, a back-to-top button and
 * a bottom spacer. The measured pixel heights of the search group and the floating header are kept
 * as local state. They feed the category-scrolling effect and the translation that keeps the
 * pinned search group just below the header. Full-screen search visibility turns off category
 * scrolling, the back-to-top row and the floating header. Other effects scroll to the search group
 * and back when that flag changes.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.LazyRowHeightAdjustSubComposeLayout
import com.torrovik.core.utils.keyboard.keyboardAsState
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuCarousel
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuCategory
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuItem
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel
import com.torrovik.feature.shopmenu.presentation.ui.components.BackToTopButton
import com.torrovik.feature.shopmenu.presentation.ui.components.HouseFavoritesItem
import com.torrovik.feature.shopmenu.presentation.ui.components.MenuHeaderWrapper
import com.torrovik.feature.shopmenu.presentation.ui.components.MenuItem
import com.torrovik.feature.shopmenu.presentation.ui.components.NoResults
import com.torrovik.feature.shopmenu.presentation.ui.components.ShopDetailsComponents
import com.torrovik.feature.shopmenu.presentation.ui.components.floatingheader.FloatingHeader
import com.torrovik.feature.shopmenu.presentation.ui.components.search.MenuSearchGroup
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * Each key names a LazyColumn item. The search key is also used to find the sticky group among the
 * visible items when computing its translation.
 */
private const val SEARCH_GROUP_KEY = "search_key"
private const val SHOP_DETAILS_KEY = "shopDetails"
/**
 * These indices must match the item order in the LazyColumn below: shop details at 0, the search
 * group at 1 and the first menu list entry at 2. Adding an item ahead of them shifts all three.
 */
private const val SEARCH_GROUP_INDEX = 1
private const val FIRST_CATEGORY_HEADER_INDEX = 2

@Composable
internal fun MenuSuccessContent(
    uiState: ShopMenuUIState.Success,
    onAction: (ShopMenuUIAction) -> Unit,
    onActivityAction: (ShopFeatureViewModel.ShopAction) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = SliceTheme.colors.background),
    ) {
        val contentState = rememberLazyListState()
        // Both heights are pixel sizes written from onGloballyPositioned. They stay 0 until the
        // first layout pass, so offsets computed before then ignore the header and the search
        // group.
        var searchGroupHeight by remember {
            mutableStateOf(0)
        }
        var headerGroupHeight by remember {
            mutableStateOf(0)
        }
        // Starts transparent. ShopDetailsComponents flips it through onImageVisibilityChange, and
        // it is passed on to FloatingHeader.
        var isFloatingHeaderTransparent by remember {
            mutableStateOf(true)
        }

        val keyboardState by keyboardAsState()
        val density = LocalDensity.current

        ClearFocusWhenKeyboardHiddenLaunchedEffect()

        MoveUpSearchingGroupWhenFocusedLaunchedEffect(
            SEARCH_GROUP_INDEX,
            searchGroupHeight,
            contentState,
            uiState.menuSearchingGroupUI,
            onAction,
        )

        // This effect is composed only while full-screen search is hidden, so category-driven
        // scrolling stops during search. The offset is passed as a lambda so the latest measured
        // heights are read when the scroll runs. For example, a 120 px search group plus a 200 px
        // header gives 320.
        if (!uiState.menuSearchingGroupUI.isFullScreenSearchVisible) {
            AnimatedScrollingToCategoryLaunchedEffect(
                { (searchGroupHeight) + headerGroupHeight },
                0,
                FIRST_CATEGORY_HEADER_INDEX,
                contentState,
                uiState.forceSelectedCategoryIndex,
                onAction,
            )
        }

        // The following effects all take the full-screen search flag, so they react each time
        // search opens or closes.
        TrackFullScreenSearchAppearanceLaunchedEffect(
            uiState.menuSearchingGroupUI.isFullScreenSearchVisible,
            onAction,
        )

        ScrollToSearchGroupWhenFullScreenSearching(
            uiState.menuSearchingGroupUI.isFullScreenSearchVisible,
            SEARCH_GROUP_INDEX,
            contentState,
        )

        ScrollBackToPositionAfterFullScreenSearching(
            uiState.menuSearchingGroupUI.isFullScreenSearchVisible,
            contentState,
        )

        LazyColumn(
            state = contentState,
            modifier = Modifier.animateContentSize(),
        ) {
            item(
                key = SHOP_DETAILS_KEY,
            ) {
                ShopDetailsComponents(
                    uiState = uiState,
                    menuContentState = contentState,
                    headerHeight = headerGroupHeight,
                    onAction = onAction,
                    onActivityAction = onActivityAction,
                    onImageVisibilityChange = {
                        isFloatingHeaderTransparent = it
                    },
                )
            }

            stickyHeader(
                key = SEARCH_GROUP_KEY,
            ) {
                Box(
                    modifier = Modifier
                        .zIndex(1f)
                        .onGloballyPositioned {
                            // Records the full height of the sticky group, which the scroll offset
                            // lambda above adds to the header height.
                            searchGroupHeight = it.size.height
                        }
                        .graphicsLayer {
                            // Keeps the search group below the floating header while it is pinned
                            if (!uiState.menuSearchingGroupUI.isFullScreenSearchVisible) {
                                // graphicsLayer moves only the drawing and leaves the layout
                                // unchanged. With a 200 px header and the group's item offset at
                                // 50, the group draws 150 px lower, with its top at 200. Once
                                // pinned, its offset is 0 and it shifts by the full 200. If the
                                // key is not among the visible items, the offset counts as 0. At
                                // 200 or more, no shift is applied. zIndex keeps it drawn above
                                // the rows it overlaps.
                                translationY = contentState.layoutInfo.visibleItemsInfo
                                    .firstOrNull { it.key == SEARCH_GROUP_KEY }
                                    ?.offset
                                    .let { currentOffset ->
                                        val offsetFromTop = currentOffset ?: 0

                                        if (offsetFromTop < headerGroupHeight) {
                                            headerGroupHeight.toFloat() - offsetFromTop
                                        } else {
                                            0f
                                        }
                                    }
                            }
                        },
                ) {
                    MenuSearchGroup(
                        state = uiState.menuSearchingGroupUI,
                        onAction = onAction,
                    )
                }
            }

            // Each entry's key must be unique within the list, because LazyColumn rejects
            // duplicate keys. The same keys also keep scroll position and item state stable when
            // entries change.
            items(
                items = uiState.menuListItems,
                key = {
                    it.key
                },
            ) {
                when (it) {
                    is ShopMenuCategory -> {
                        // A category counts as collapsed when its index is in the shared set. The
                        // items below read that same set to hide their rows.
                        val isCollapsed = uiState
                            .collapsedMenuItemsIndices
                            .contains(it.index)

                        MenuHeaderWrapper(
                            shopMenuCategory = it,
                            lazyListState = contentState,
                            isCollapsed = isCollapsed,
                            onCollapseAction = {
                                if (uiState
                                    .collapsedMenuItemsIndices
                                    .contains(it.index)
                                ) {
                                    uiState
                                        .collapsedMenuItemsIndices
                                        .remove(it.index)
                                } else {
                                    uiState
                                        .collapsedMenuItemsIndices
                                        .add(it.index)
                                }
                            },
                            onAction = onAction,
                        )
                    }
                    is ShopMenuCarousel -> {
                        // Products are passed twice: as elements with elementContent, and again as
                        // LazyRow items. The cast to Product depends on the carousel's products
                        // being Product instances.
                        LazyRowHeightAdjustSubComposeLayout(
                            elements = it.products,
                            elementContent = { product ->
                                HouseFavoritesItem(
                                    product = product as Product,
                                    onAction = onAction,
                                    onActivityAction = onActivityAction,
                                )
                            },
                            modifier = Modifier
                                .padding(vertical = SliceTheme.dimens.spacing16),
                        ) {
                            // The row has 24 dp of horizontal content padding and 16 dp between
                            // cards. Cards use fillMaxHeight, so each fills the row's height
                            // rather than sizing only to its own content.
                            LazyRow(
                                contentPadding = PaddingValues(
                                    horizontal = SliceTheme.dimens.spacing24,
                                ),
                                horizontalArrangement = Arrangement.spacedBy(
                                    SliceTheme.dimens.spacing16,
                                ),
                            ) {
                                items(
                                    it.products,
                                    key = { item -> item.id },
                                ) { product ->
                                    HouseFavoritesItem(
                                        product = product,
                                        modifier = Modifier
                                            .fillMaxHeight(),
                                        onAction = onAction,
                                        onActivityAction = onActivityAction,
                                    )
                                }
                            }
                        }
                    }

                    is ShopMenuItem -> {
                        // A collapsed category still keeps its items in the LazyColumn. Each one
                        // only animates its content out, so keys and indices do not change when a
                        // category collapses.
                        AnimatedVisibility(
                            visible = !uiState
                                .collapsedMenuItemsIndices
                                .contains((it.categoryIndex)),
                            enter = expandVertically() + fadeIn(),
                            exit = shrinkVertically() + fadeOut(),
                        ) {
                            MenuItem(
                                shopMenuItem = it,
                                lazyListState = contentState,
                                onAction = onAction,
                                onActivityAction = onActivityAction,
                            )
                        }
                    }
                }
            }

            // Shows the no-results row only when the list is empty. The shop details and search
            // group items stay above it.
            if (uiState.menuListItems.isEmpty()) {
                item {
                    NoResults()
                }
            }

            // Hidden during full-screen search, the same as the floating header.
            if (!uiState.menuSearchingGroupUI.isFullScreenSearchVisible) {
                item {
                    BackToTopButton(
                        onBackToTopButtonClick = {
                            onAction(
                                ShopMenuUIAction.BackToTopButtonClicked,
                            )
                        },
                    )
                }
            }

            item {
                // Keeps the last content above the system navigation bar and either the keyboard
                // or the cart button. With the keyboard open, its pixel height is used: 900 px at
                // density 3 gives 300 dp. With the keyboard closed, cartButtonSpacerPx is
                // converted the same way.
                Spacer(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .height(
                            if (keyboardState.isOpened) {
                                with(density) {
                                    keyboardState.height.toDp()
                                }
                            } else {
                                with(density) { uiState.cartButtonSpacerPx.toDp() }
                            },
                        ),
                )
            }
        }

        // FloatingHeader is declared after the list in the Box, so it draws on top. Its measured
        // height feeds headerGroupHeight, which drives the search group's translation and the
        // scroll offset. It is hidden while full-screen search is visible.
        FloatingHeader(
            onAction = onAction,
            modifier = Modifier
                .onGloballyPositioned {
                    headerGroupHeight = it.size.height
                },
            visible = !uiState
                .menuSearchingGroupUI
                .isFullScreenSearchVisible,
            isHeaderTransparent = isFloatingHeaderTransparent,
            shopSharingData = uiState.shopSharingData,
            onActivityAction = onActivityAction,
        )
    }
}

@Preview
@Composable
private fun MenuSuccessContentPreview() {
    ShopFeatureTheme {
    }
}
