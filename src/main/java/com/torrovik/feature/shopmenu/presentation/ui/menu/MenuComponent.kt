/*
 * Builds the shop menu's lazy-list content from the screen's UI state, as extension functions on
 * LazyListScope that a LazyColumn calls. menuComponent picks what to show from the state: a
 * loading placeholder, an error item, or, on Success, a sticky search group followed by a
 * no-results item, a single search-results item or one keyed item per menu entry, plus a
 * back-to-top button outside full-screen search. The sticky header hosts side-effect composables
 * that scroll the shared LazyListState and send actions, using content heights held in state
 * inside the header. MenuListItem draws both category headers and products, and hides products
 * whose category index is in the state's collapsed set.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuCategory
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuItem
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuListItem
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel.ShopAction
import com.torrovik.feature.shopmenu.presentation.ui.components.BackToTopButton
import com.torrovik.feature.shopmenu.presentation.ui.components.MenuHeaderWrapper
import com.torrovik.feature.shopmenu.presentation.ui.components.MenuItem
import com.torrovik.feature.shopmenu.presentation.ui.components.NoResults
import com.torrovik.feature.shopmenu.presentation.ui.menu.content.AnimatedScrollingToCategoryLaunchedEffect
import com.torrovik.feature.shopmenu.presentation.ui.menu.content.ClearFocusWhenKeyboardHiddenLaunchedEffect
import com.torrovik.feature.shopmenu.presentation.ui.menu.content.MenuErrorDialog
import com.torrovik.feature.shopmenu.presentation.ui.menu.content.MoveUpSearchingGroupWhenFocusedLaunchedEffect
import com.torrovik.feature.shopmenu.presentation.ui.menu.content.ScrollBackToPositionAfterFullScreenSearching
import com.torrovik.feature.shopmenu.presentation.ui.menu.content.ScrollToSearchGroupWhenFullScreenSearching
import com.torrovik.feature.shopmenu.presentation.ui.menu.content.TrackFullScreenSearchAppearanceLaunchedEffect
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * A fixed key lets the LazyColumn keep the sticky header's remembered height state when items
 * around it are added or removed.
 */
private const val SEARCH_GROUP_KEY = "search_key"

/**
 * searchGroupIndex and firstCategoryHeaderIndex are list positions supplied by the caller and only
 * passed on to the scrolling effects; onOpenInternetSettings reaches only the error item.
 */
internal fun LazyListScope.menuComponent(
    uiState: ShopMenuUIState,
    contentState: LazyListState,
    searchGroupIndex: Int,
    firstCategoryHeaderIndex: Int,
    onOpenItemsDetails: (Product) -> Unit,
    onOpenInternetSettings: () -> Unit,
    onAction: (ShopMenuUIAction) -> Unit
) {
    when (uiState) {
        // Initial and Loading both add the same loading placeholder item.
        ShopMenuUIState.Initial, ShopMenuUIState.Loading -> menuComponentLoadingItem()
        is ShopMenuUIState.Success -> menuComponentContent(
            uiState = uiState,
            contentState = contentState,
            searchGroupIndex = searchGroupIndex,
            firstCategoryHeaderIndex = firstCategoryHeaderIndex,
            onOpenItemsDetails = onOpenItemsDetails,
            onAction = onAction
        )

        is ShopMenuUIState.Failed -> menuComponentErrorItem(onAction, onOpenInternetSettings)
    }
}

/**
 * Adds one unkeyed item whose content is the lambda held by MenuLoadingItem.
 */
private fun LazyListScope.menuComponentLoadingItem() {
    item(content = MenuLoadingItem.content)
}

private fun LazyListScope.menuComponentErrorItem(
    onAction: (ShopMenuUIAction) -> Unit,
    onOpenInternetSettings: () -> Unit,
) {
    item {
        ShopFeatureTheme {
            // The top padding comes before background, so the top 24-unit strip stays unpainted
            // while the white background also covers the later horizontal padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = SliceTheme.dimens.spacing24)
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(horizontal = SliceTheme.dimens.spacing24),

                contentAlignment = Alignment.Center
            ) {
                // Screen actions go straight to onAction; of the activity-level actions, only
                // OpenInternetSettingsClicked is forwarded and the rest are dropped.
                MenuErrorDialog(
                    onAction = onAction,
                    onActivityAction = { dialogAction ->
                        when (dialogAction) {
                            is ShopAction.OpenInternetSettingsClicked -> onOpenInternetSettings()
                            else -> Unit // no action
                        }
                    }
                )
            }
        }
    }
}

internal fun LazyListScope.menuComponentContent(
    uiState: ShopMenuUIState.Success,
    contentState: LazyListState,
    searchGroupIndex: Int,
    firstCategoryHeaderIndex: Int,
    onOpenItemsDetails: (Product) -> Unit,
    onAction: (ShopMenuUIAction) -> Unit
) {
    val isFullScreenSearchVisible = uiState.menuSearchingGroupUI.isFullScreenSearchVisible
    // The sticky search group is emitted before any content in this scope so it pins above the
    // results.
    stickySearchGroupItem(
        uiState = uiState,
        contentState = contentState,
        searchGroupIndex = searchGroupIndex,
        firstCategoryHeaderIndex = firstCategoryHeaderIndex,
        onAction = onAction
    )
    when {
        // An empty list wins over search mode: in full-screen search the no-results item fills the
        // parent height, otherwise it wraps its content.
        uiState.menuListItems.isEmpty() -> noResultsItem(isFullScreenSearchVisible)
        isFullScreenSearchVisible -> searchResultsItem(uiState, contentState, onOpenItemsDetails, onAction)
        else -> menuItemsContent(uiState, contentState, onOpenItemsDetails, onAction)
    }
    // The back-to-top button is appended outside full-screen search even when the list is empty.
    if (!isFullScreenSearchVisible) backToTopItem(onAction)
}

private fun LazyListScope.menuItemsContent(
    uiState: ShopMenuUIState.Success,
    contentState: LazyListState,
    onOpenItemsDetails: (Product) -> Unit,
    onAction: (ShopMenuUIAction) -> Unit
) {
    // Keys from each entry let the LazyColumn keep item state across filtering; two entries with
    // the same key would make the LazyColumn throw.
    items(
        items = uiState.menuListItems,
        key = { it.key }
    ) { menuItem ->
        MenuListItem(
            menuItem = menuItem,
            uiState = uiState,
            contentState = contentState,
            onOpenItemsDetails = onOpenItemsDetails,
            onAction = onAction,
        )
    }
}

private fun LazyListScope.stickySearchGroupItem(
    uiState: ShopMenuUIState.Success,
    contentState: LazyListState,
    searchGroupIndex: Int,
    firstCategoryHeaderIndex: Int,
    onAction: (ShopMenuUIAction) -> Unit
) {
    stickyHeader(key = SEARCH_GROUP_KEY) {
        // Both heights start at 0 and stay there until the header content reports measured sizes.
        val stickySearchGroupContentHeight = remember { mutableIntStateOf(0) }
        val stickyCategoryHeaderContentHeight = remember { mutableIntStateOf(0) }
        // A lambda rather than a value, so the scroll effect reads the heights at scroll time;
        // with a 120 px search group and a 48 px category header it yields 168 px.
        val stickySearchContentOffset: () -> Int = {
            stickySearchGroupContentHeight.intValue + stickyCategoryHeaderContentHeight.intValue
        }
        ClearFocusWhenKeyboardHiddenLaunchedEffect()
        // Unlike the offset lambda, this gets the search group height read at this composition.
        MoveUpSearchingGroupWhenFocusedLaunchedEffect(
            searchGroupIndex = searchGroupIndex,
            searchGroupHeight = stickySearchGroupContentHeight.intValue,
            lazyListState = contentState,
            menuSearchingGroupUI = uiState.menuSearchingGroupUI,
            onAction = onAction
        )
        // The category scroll effect leaves composition during full-screen search and re-enters,
        // starting afresh, when search closes.
        if (uiState.menuSearchingGroupUI.isFullScreenSearchVisible.not()) {
            AnimatedScrollingToCategoryLaunchedEffect(
                offsetPx = stickySearchContentOffset,
                contentTopIndex = searchGroupIndex,
                firstCategoryIndex = firstCategoryHeaderIndex,
                lazyListState = contentState,
                forceSelectedCategoryIndex = uiState.forceSelectedCategoryIndex,
                onAction = onAction,
            )
        }
        TrackFullScreenSearchAppearanceLaunchedEffect(
            isFullScreenSearchVisible = uiState.menuSearchingGroupUI.isFullScreenSearchVisible,
            onAction = onAction
        )
        // This and the next effect both follow the same visibility flag: one scrolls to the search
        // group when search opens, the other scrolls back after it closes.
        ScrollToSearchGroupWhenFullScreenSearching(
            isFullScreenSearchVisible = uiState.menuSearchingGroupUI.isFullScreenSearchVisible,
            searchGroupIndex = searchGroupIndex,
            lazyListState = contentState
        )
        ScrollBackToPositionAfterFullScreenSearching(
            isFullScreenSearchVisible = uiState.menuSearchingGroupUI.isFullScreenSearchVisible,
            lazyListState = contentState
        )
        ShopFeatureTheme {
            // The two height holders are handed to the header content, and the effects above read
            // them.
            StickySearchGroupContent(
                uiState = uiState,
                contentState = contentState,
                stickySearchGroupContentHeight = stickySearchGroupContentHeight,
                stickyCategoryHeaderContentHeight = stickyCategoryHeaderContentHeight,
                onAction = onAction,
            )
        }
    }
}

private fun LazyListScope.noResultsItem(fillParentMaxHeight: Boolean = false) {
    item {
        ShopFeatureTheme {
            // animateItem animates the item as it appears, moves and disappears in the list.
            val modifier = Modifier.animateItem()
            NoResults(
                modifier = if (fillParentMaxHeight) {
                    // fillParentMaxHeight makes the item as tall as the list's viewport.
                    modifier.fillParentMaxHeight()
                } else {
                    modifier
                }
            )
        }
    }
}

private fun LazyListScope.backToTopItem(onAction: (ShopMenuUIAction) -> Unit) {
    item {
        ShopFeatureTheme {
            BackToTopButton(
                onBackToTopButtonClick = { onAction(ShopMenuUIAction.BackToTopButtonClicked) },
            )
        }
    }
}

/**
 * All results sit in one unkeyed item, so they are composed together rather than lazily, and the
 * Column is at least viewport-tall so there is enough content below the sticky header for it to be
 * scrolled to the top.
 */
private fun LazyListScope.searchResultsItem(
    uiState: ShopMenuUIState.Success,
    contentState: LazyListState,
    onOpenItemsDetails: (Product) -> Unit,
    onAction: (ShopMenuUIAction) -> Unit,
) {
    item {
        // The viewport height is converted from pixels to dp, e.g. 2000 px at density 2.5 gives
        // 800 dp; it reads 0 before the list's first layout.
        val viewportHeight = with(LocalDensity.current) {
            contentState.layoutInfo.viewportSize.height.toDp()
        }
        Column(
            modifier = Modifier
                .heightIn(min = viewportHeight)
        ) {
            uiState.menuListItems.forEach { menuItem ->
                MenuListItem(
                    menuItem = menuItem,
                    uiState = uiState,
                    contentState = contentState,
                    onOpenItemsDetails = onOpenItemsDetails,
                    onAction = onAction,
                )
            }
        }
    }
}

@Composable
private fun MenuListItem(
    menuItem: ShopMenuListItem,
    uiState: ShopMenuUIState.Success,
    contentState: LazyListState,
    onOpenItemsDetails: (Product) -> Unit,
    onAction: (ShopMenuUIAction) -> Unit,
) {
    // Categories become collapsible headers, products hide while their category is collapsed, and
    // any other entry type draws nothing.
    when (menuItem) {
        is ShopMenuCategory -> {
            ShopFeatureTheme {
                MenuHeaderWrapper(
                    shopMenuCategory = menuItem,
                    lazyListState = contentState,
                    isCollapsed = uiState.collapsedMenuItemsIndices.contains(menuItem.index),
                    onCollapseAction = {
                        uiState.collapsedMenuItemsIndices.run {
                            // Toggles collapse by changing uiState's index collection in place
                            // instead of sending an action: a present index is removed, an absent
                            // one added.
                            if (contains(menuItem.index)) remove(menuItem.index)
                            else add(menuItem.index)
                        }
                    },
                    onAction = onAction,
                )
            }
        }

        is ShopMenuItem -> {
            ShopFeatureTheme {
                // Collapsed products stay in the list as items and only shrink and fade out, so
                // keys and item positions do not change.
                AnimatedVisibility(
                    visible = uiState.collapsedMenuItemsIndices.contains(
                        element = menuItem.categoryIndex,
                    ).not(),
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut(),
                ) {
                    MenuItem(
                        shopMenuItem = menuItem,
                        lazyListState = contentState,
                        onAction = onAction,
                        onActivityAction = { dialogAction ->
                            when (dialogAction) {
                                is ShopAction.OpenItemDetails -> onOpenItemsDetails(dialogAction.product)
                                else -> Unit // no action
                            }
                        },
                    )
                }
            }
        }

        else -> Unit
    }
}

/**
 * The preview shows just the error item inside a LazyColumn with no-op callbacks.
 */
@Preview
@Composable
private fun MenuPreview() {
    ShopFeatureTheme {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            val scrollState = rememberLazyListState()
            LazyColumn(state = scrollState) {
                menuComponentErrorItem(
                    onAction = { },
                    onOpenInternetSettings = { }
                )
            }
        }
    }
}
