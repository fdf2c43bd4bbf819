/*
 * Renders one shop menu entry inside a lazy list and reports scroll position back to the menu.
 * While the item is composed, it registers a visibility check with OnItemVisibleAtTheTopOfScreen.
 * The action of that check sends OnScrolledToCategory with the item's category index through
 * onAction. A click is wrapped into an ItemDetailsClicked action that carries a callback, so the
 * caller can later pass the resolved shop data and product to onActivityAction as OpenItemDetails.
 * A divider follows every item except the last one in its category.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.listItems.FoodListItem
import com.torrovik.components.library.listItems.food.FoodItem
import com.torrovik.components.library.listItems.food.FoodItemConfiguration
import com.torrovik.components.library.listItems.food.FoodItemDefaults
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.ui.compose.utils.OnItemVisibleAtTheTopOfScreen
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuItem
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel.ShopAction
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

@Composable
internal fun MenuItem(
    shopMenuItem: ShopMenuItem,
    lazyListState: LazyListState,
    onAction: (ShopMenuUIAction) -> Unit,
    modifier: Modifier = Modifier,
    onActivityAction: (ShopAction) -> Unit
) {

    // Converted to pixels with the current density because LazyListItemInfo.offset, which the
    // predicate compares against, is measured in pixels.
    val offsetPx = with(LocalDensity.current) {
        ShopFeatureTheme.dimens.menu.firstVisibleItemOffset.toPx()
    }

    OnItemVisibleAtTheTopOfScreen(
        itemKey = shopMenuItem.key,
        lazyListState = lazyListState,
        predicate = remember(lazyListState, offsetPx) {
            { itemInfo: LazyListItemInfo ->
                val activatorLineY = lazyListState.layoutInfo.viewportStartOffset + offsetPx
                // Only items whose key is a String starting with menu_item_ qualify, and only
                // while their offset lies below the activator line. For example, with a viewport
                // start offset of 0 and offsetPx of 48, an item at offset 60 passes and one at
                // offset 30 does not.
                itemInfo.key is String
                    && (itemInfo.key as String).startsWith("menu_item_")
                    && itemInfo.offset > activatorLineY
            }
        },
        onItemVisibleAction = remember(onAction, shopMenuItem) {
            { onAction(ShopMenuUIAction.OnScrolledToCategory(shopMenuItem.categoryIndex)) }
        }
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered per shopMenuItem, so the semantics block, which sets a test tag derived from
        // the item key, is rebuilt only when the item changes.
        val testTagProperties = remember<SemanticsPropertyReceiver.() -> Unit>(shopMenuItem) {
            { testTag = shopMenuItem.key.asTestTag() }
        }

        // The clicked FoodItem argument is ignored; every click reports this item's id with
        // isFeatured set to false.
        FoodListItem(
            itemModel = shopMenuItem.foodItem,
            itemConfiguration = FoodItemConfiguration.Default,
            modifier = Modifier.semantics(properties = testTagProperties),
            colors = FoodItemDefaults.defaultColors(SliceTheme.colors.surfaceWhite),
            onItemClick = remember(onAction, shopMenuItem, onActivityAction) {
                { _: FoodItem ->
                    onAction(
                        ShopMenuUIAction.ItemDetailsClicked(
                            productId = shopMenuItem.id,
                            isFeatured = false
                        ) { shopData, product ->
                            onActivityAction(ShopAction.OpenItemDetails(shopData, product))
                        }
                    )
                }
            }
        )

        if (!shopMenuItem.isLastItemInCategory) {
            Divider(
                modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24),
                color = SliceTheme.colors.divider
            )
        }
    }
}

@Preview
@Composable
private fun MenuItemPreview() {
    ShopFeatureTheme {

    }
}
