/*
 * Compose side effects for the shop menu list. Each one keys a LaunchedEffect to a single state
 * value, then scrolls the shared LazyListState, clears focus, or reports back through onAction.
 * The category scroll effect and the search group effect send an action once their work is done,
 * so the caller can update the state that triggered them.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import com.torrovik.core.utils.keyboard.keyboardAsState
import com.torrovik.feature.shopmenu.presentation.models.MenuSearchingGroupUI
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction

/**
 * Sentinel for forceSelectedCategoryIndex that selects contentTopIndex instead of a category
 * position.
 */
const val BACK_TO_TOP_INDEX = -2

@Composable
internal fun AnimatedScrollingToCategoryLaunchedEffect(
    offsetPx: () -> Int,
    contentTopIndex: Int,
    firstCategoryIndex: Int,
    lazyListState: LazyListState,
    forceSelectedCategoryIndex: Int?,
    onAction: (ShopMenuUIAction) -> Unit,
) {
    LaunchedEffect(key1 = forceSelectedCategoryIndex) {
        if (forceSelectedCategoryIndex != null) {
            val scrollingIndex = if (forceSelectedCategoryIndex == BACK_TO_TOP_INDEX) {
                contentTopIndex
            } else {
                // Category indexes are relative to the first category item, e.g. category 3 with
                // firstCategoryIndex 5 scrolls to list item 8.
                forceSelectedCategoryIndex + firstCategoryIndex
            }
            // A negative offset stops the item offsetPx pixels below the viewport top instead of
            // flush with it.
            lazyListState.animateScrollToItem(index = scrollingIndex, scrollOffset = -offsetPx())
            // The effect restarts only when its key changes, so resetting lets the same category
            // be requested again later.
            onAction(ShopMenuUIAction.ResetAutoScrollIndex)
        }
    }
}

@Composable
internal fun MoveUpSearchingGroupWhenFocusedLaunchedEffect(
    searchGroupIndex: Int,
    searchGroupHeight: Int,
    lazyListState: LazyListState,
    menuSearchingGroupUI: MenuSearchingGroupUI,
    onAction: (ShopMenuUIAction) -> Unit,
) {
    val keyboard = keyboardAsState()
    LaunchedEffect(key1 = menuSearchingGroupUI.isActive) {
        // The keyboard height is read once when isActive changes. Later keyboard resizes do not
        // rerun this effect.
        val currentKeyboardHeight = keyboard.value.height
        val isUserPositionIgnored =
            menuSearchingGroupUI.isActive && menuSearchingGroupUI.isUserPositionIgnored
        val needScrollToTop =
            menuSearchingGroupUI.isActive && lazyListState.firstVisibleItemIndex < searchGroupIndex

        // Example: viewport 2000, keyboard 800, group 200 gives 1000, so the group's top lands
        // 1000px down and its bottom sits right above the keyboard.
        val scrollingOffset =
            lazyListState.layoutInfo.viewportSize.height - currentKeyboardHeight - searchGroupHeight

        if (isUserPositionIgnored || needScrollToTop) {
            lazyListState.animateScrollToItem(
                index = searchGroupIndex,
                scrollOffset = if (needScrollToTop) -scrollingOffset else 0,
            )
        }

        // Sent whether or not a scroll happened, and on deactivation as well as activation.
        onAction(ShopMenuUIAction.OnSearchingGroupMovedUp)
    }
}

@Composable
internal fun ClearFocusWhenKeyboardHiddenLaunchedEffect() {
    val focusManager = LocalFocusManager.current
    val keyboard = keyboardAsState()
    // Also runs on first composition, so focus is cleared if the keyboard starts hidden.
    LaunchedEffect(key1 = keyboard.value.isOpened) {
        // Keyboard has been hidden, clear focus
        if (!keyboard.value.isOpened) {
            focusManager.clearFocus()
        }
    }
}

@Composable
internal fun ScrollToSearchGroupWhenFullScreenSearching(
    isFullScreenSearchVisible: Boolean,
    searchGroupIndex: Int,
    lazyListState: LazyListState,
) {
    LaunchedEffect(key1 = isFullScreenSearchVisible) {
        if (isFullScreenSearchVisible) {
            lazyListState.animateScrollToItem(searchGroupIndex, 0)
        }
    }
}

@Composable
internal fun TrackFullScreenSearchAppearanceLaunchedEffect(
    isFullScreenSearchVisible: Boolean,
    onAction: (ShopMenuUIAction) -> Unit,
) {
    LaunchedEffect(key1 = isFullScreenSearchVisible) {
        if (isFullScreenSearchVisible) {
            onAction(ShopMenuUIAction.OnFullScreenSearchShown)
        }
    }
}

@Composable
internal fun ScrollBackToPositionAfterFullScreenSearching(
    isFullScreenSearchVisible: Boolean,
    lazyListState: LazyListState,
) {
    // -1 means no position has been saved yet, so hiding search before it was ever shown does not
    // scroll.
    var scrollOffset by remember { mutableIntStateOf(-1) }
    var firstVisibleItemPosition by remember { mutableIntStateOf(-1) }

    LaunchedEffect(key1 = isFullScreenSearchVisible) {
        if (isFullScreenSearchVisible) {
            scrollOffset = lazyListState.firstVisibleItemScrollOffset
            firstVisibleItemPosition = lazyListState.firstVisibleItemIndex
        } else if (firstVisibleItemPosition != -1 && scrollOffset != -1) {
            lazyListState.animateScrollToItem(firstVisibleItemPosition, scrollOffset)
        }
    }
}
