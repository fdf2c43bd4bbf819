package com.torrovik.feature.shopmenu.presentation.ui.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuCategory
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import com.torrovik.feature.shopmenu.presentation.ui.components.MenuHeader
import com.torrovik.feature.shopmenu.presentation.ui.components.search.MenuSearchGroup

/**
 * The pinned part of the menu: the search group and, below it, the header of the category whose
 * rows are passing under it. Both measured heights are written back, so the caller can offset its
 * category scrolling by them. The category header height is 0 while no header is pinned.
 */
@Composable
internal fun StickySearchGroupContent(
    uiState: ShopMenuUIState.Success,
    contentState: LazyListState,
    stickySearchGroupContentHeight: MutableIntState,
    stickyCategoryHeaderContentHeight: MutableIntState,
    onAction: (ShopMenuUIAction) -> Unit,
) {
    val menuIndexByKey = remember(uiState.menuListItems) {
        uiState.menuListItems.withIndex().associate { it.value.key to it.index }
    }
    // The nearest category at or before the first menu row in view. None while that row is a
    // category header itself (it is still in view) or while full-screen search is shown.
    val pinnedCategory by remember(uiState, contentState, menuIndexByKey) {
        derivedStateOf {
            if (uiState.menuSearchingGroupUI.isFullScreenSearchVisible) return@derivedStateOf null
            val firstMenuIndex = contentState.layoutInfo.visibleItemsInfo
                .firstNotNullOfOrNull { menuIndexByKey[it.key] } ?: return@derivedStateOf null
            if (uiState.menuListItems[firstMenuIndex] is ShopMenuCategory) return@derivedStateOf null
            uiState.menuListItems.subList(0, firstMenuIndex).lastOrNull { it is ShopMenuCategory } as? ShopMenuCategory
        }
    }
    if (pinnedCategory == null) {
        SideEffect { stickyCategoryHeaderContentHeight.intValue = 0 }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { stickySearchGroupContentHeight.intValue = it.size.height },
        ) {
            MenuSearchGroup(
                state = uiState.menuSearchingGroupUI,
                onAction = onAction,
            )
        }
        pinnedCategory?.let { category ->
            MenuHeader(
                shopMenuCategory = category,
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { stickyCategoryHeaderContentHeight.intValue = it.size.height },
            )
        }
    }
}
