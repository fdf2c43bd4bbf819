/*
 * Shows either a full-screen search view or a category selector with a search icon, depending on
 * one flag in the UI state, and passes every user action to the caller's onAction callback. A
 * sample category list, with only its first entry checked, feeds the previews. Each preview
 * renders the component once per preview state inside the feature theme.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.feature.shopmenu.presentation.models.MenuSearchingGroupUI
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.components.search.v2.FullScreenSearchingGroup
import com.torrovik.feature.shopmenu.presentation.ui.components.search.v2.SelectorWithSearchIcon
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * Only the first item starts checked, so code that looks up the first checked entry (such as the
 * scroll effect in this package) finds index 0.
 */
internal val categoriesList = listOf(
    SegmentedControlItem(title = "Burrapizza", isChecked = true),
    SegmentedControlItem(title = "Roman Style Pizza"),
    SegmentedControlItem(title = "Sodas"),
    SegmentedControlItem(title = "Beverages"),
    SegmentedControlItem(title = "Salads"),
)

@Composable
@SuppressLint("UnusedContentLambdaTargetStateParameter")
internal fun MenuSearchGroup(
    state: MenuSearchingGroupUI,
    onAction: (ShopMenuUIAction) -> Unit,
) {
    // In full-screen mode the categories are not passed on, so the selector and its list are not
    // composed at all.
    if (state.isFullScreenSearchVisible) {
        FullScreenSearchingGroup(onAction)
    } else {
        SelectorWithSearchIcon(
            categories = state.menuCategories,
            onAction = onAction,
        )
    }
}

@Preview
@Composable
private fun MenuSearchGroupPreview(
    @PreviewParameter(MenuSearchGroupPreviewStateProvider::class)
    state: MenuSearchGroupPreviewState,
) {
    ShopFeatureTheme {
        // Builds the UI state from the preview enum's categories and visibility flag; the empty
        // lambda ignores every action, so the preview stays static.
        MenuSearchGroup(
            MenuSearchingGroupUI(
                menuCategories = state.categories,
                isFullScreenSearchVisible = state.isFullScreenSearchVisible
            ),
            { }
        )
    }
}
