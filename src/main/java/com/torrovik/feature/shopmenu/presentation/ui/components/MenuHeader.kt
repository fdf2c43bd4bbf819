/*
 * Draws the header for one menu category in a lazy list and reports when that category is scrolled
 * near the top of the viewport. MenuHeaderWrapper registers a check through
 * OnItemVisibleAtTheTopOfScreen. It then draws a divider or top spacer, and picks a plain
 * MenuHeader for categories available now or a CollapsableMenuHeader otherwise. The collapsed flag
 * is owned by the caller: the collapsible header only invokes onCollapseAction and animates its
 * chevron. The preview renders MenuHeader once per state from MenuHeaderStateProvider.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.common.DefaultDivider
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.core.ui.compose.utils.OnItemVisibleAtTheTopOfScreen
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuCategory
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme
import kotlinx.coroutines.launch

@Composable
internal fun MenuHeaderWrapper(
    shopMenuCategory: ShopMenuCategory,
    lazyListState: LazyListState,
    isCollapsed: Boolean,
    onCollapseAction: () -> Unit,
    modifier: Modifier = Modifier,
    onAction: (ShopMenuUIAction) -> Unit,
) {
    // Converts the theme offset to pixels so it can be compared with list layout offsets, which
    // are measured in pixels.
    val scrolledToCategoryOffsetPx = with(LocalDensity.current) {
        ShopFeatureTheme.dimens.menu.firstVisibleItemOffset.toPx()
    }
    // Remembered so the predicate passed to OnItemVisibleAtTheTopOfScreen stays the same instance
    // until the list state or pixel offset changes.
    val isCategoryNearlyAtTheTop = remember(lazyListState, scrolledToCategoryOffsetPx) {
        { visibleItemInfo: LazyListItemInfo ->
            val categoryTopPx =
                lazyListState.layoutInfo.viewportStartOffset + scrolledToCategoryOffsetPx
            val categoryKey = visibleItemInfo.key
            // True only for items whose key is a String starting with "menu_category_" and whose
            // offset lies below the viewport start plus the threshold. For example, with
            // viewportStartOffset 0 and a 48px threshold, an item at offset 60 passes and one at
            // 40 does not. Non-String keys always fail.
            categoryKey is String && categoryKey.startsWith("menu_category_") && visibleItemInfo.offset > categoryTopPx
        }
    }
    // When the helper reports a match, this dispatches OnScrolledToCategory with this category's
    // index. The callback is remembered against onAction and the category.
    OnItemVisibleAtTheTopOfScreen(
        itemKey = shopMenuCategory.key,
        lazyListState = lazyListState,
        predicate = isCategoryNearlyAtTheTop,
        onItemVisibleAction = remember(onAction, shopMenuCategory) {
            { onAction(ShopMenuUIAction.OnScrolledToCategory(shopMenuCategory.index)) }
        },
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first category gets a spacer instead of a divider, so no line is drawn above the
        // topmost header.
        if (!shopMenuCategory.isFirstCategory) {
            DefaultDivider()
        } else {
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing16))
        }
        if (shopMenuCategory.isAvailableNow) {
            MenuHeader(shopMenuCategory)
        } else {
            CollapsableMenuHeader(shopMenuCategory, isCollapsed, onCollapseAction = onCollapseAction)
        }
    }
}

@Composable
fun CollapsableMenuHeader(
    shopMenuCategory: ShopMenuCategory,
    isCollapsed: Boolean,
    modifier: Modifier = Modifier,
    onCollapseAction: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Reads isCollapsed only on first composition: 0 degrees when collapsed, -180 when expanded.
    // Later changes to isCollapsed do not reset it; only the click animation moves it.
    val rotateState = remember {
        Animatable(initialValue = if (isCollapsed) 0f else -180f)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(SliceTheme.colors.surfaceWhite),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the header all remaining width, keeping the chevron at the row's end.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            MenuHeader(shopMenuCategory)
        }
        Icon(
            modifier = Modifier
                .padding(
                    top = SliceTheme.dimens.spacing12,
                    end = SliceTheme.dimens.spacing24,
                )
                .rotate(rotateState.value)
                .clickable {
                    // The target below uses isCollapsed as captured in this composition, before
                    // the caller flips it. A collapsed header at 0 therefore animates to -180, and
                    // an expanded one animates back to 0.
                    onCollapseAction()
                    scope.launch {
                        rotateState.animateTo(
                            targetValue = if (isCollapsed) -180f else 0f,
                            animationSpec = spring(
                                dampingRatio = Spring.DampingRatioLowBouncy,
                                stiffness = 260f,
                            ),
                        )
                    }
                },
            painter = painterResource(id = R.drawable.acl_ic_chevron_down_24),
            contentDescription = null,
            tint = SliceTheme.colors.actionPrimary,
        )
    }
}

@Composable
fun MenuHeader(
    shopMenuCategory: ShopMenuCategory,
    modifier: Modifier = Modifier,
) {
    // Background is applied before padding, so the white surface also fills the padded area.
    SectionTitle(
        modifier = modifier
            .background(SliceTheme.colors.surfaceWhite)
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing8
            ),
        title = shopMenuCategory.name,
        subtitle = shopMenuCategory.subtitle,
        titleStyle = SliceTheme.typography.headline16,
    )
}

/**
 * Renders at a fixed 330x72 dp once for each state the provider supplies.
 */
@Preview(showBackground = true, heightDp = 72, widthDp = 330,)
@Composable
private fun MenuHeaderPreview(
    @PreviewParameter(MenuHeaderStateProvider::class) menuHeaderState: MenuHeaderState,
) {
    SliceAppTheme {
        // The first constructor argument and the index stay fixed. Only the title, subtitle and
        // first-category flag vary per preview state.
        MenuHeader(
            shopMenuCategory = ShopMenuCategory(
                1,
                index = 0,
                name = menuHeaderState.title,
                subtitle = menuHeaderState.subtitle,
                isFirstCategory = menuHeaderState.isFirstCategory,
                searchable = true,
                isAvailableNow = true,
            ),
            modifier = Modifier.background(SliceTheme.colors.background),
        )
    }
}
