/*
 * Models the shop menu screen as one of four states. Initial, Loading and Failed are objects with
 * no data, while Success holds everything the loaded screen shows.
 */
package com.torrovik.feature.shopmenu.presentation.models

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem

sealed class ShopMenuUIState {
    /**
     * Only menuSearchingGroupUI has no default, so every other field falls back to null, an empty
     * list or 0f. Because copy() is shallow, copies share one collapsedMenuItemsIndices list, and
     * changes made through one copy appear in all of them.
     */
    data class Success(
        val shopSharingData: ShopSharingData? = null,
        val shopImageGroup: ShopImageGroupUI = ShopImageGroupUI(imageUrls = emptyList()),
        val shopDetailsCard: ShopDetailsCardUI? = null,
        val shopDeals: ShopDealsUI? = null,
        val menuSearchingGroupUI: MenuSearchingGroupUI,
        val forceSelectedCategoryIndex: Int? = null,
        val menuListItems: List<ShopMenuListItem> = emptyList(),
        var collapsedMenuItemsIndices: SnapshotStateList<Int> = mutableStateListOf(),
        val cartButtonSpacerPx: Float = 0f,
    ) : ShopMenuUIState()

    data object Loading : ShopMenuUIState()

    data object Initial : ShopMenuUIState()

    data object Failed : ShopMenuUIState()
}

/**
 * A sample loaded state with five categories, only the first one checked, and every other field
 * left at its default.
 */
val previewSuccess = ShopMenuUIState.Success(
    menuSearchingGroupUI = MenuSearchingGroupUI(
        searchingText = null,
        menuCategories = listOf(SegmentedControlItem("Pizza", isChecked = true),
            SegmentedControlItem("Soups", isChecked = false),
            SegmentedControlItem("Drinks", isChecked = false),
            SegmentedControlItem("Salads", isChecked = false),
            SegmentedControlItem("Other", isChecked = false))
    )
)
