/*
 * Lists the preview configurations. Each constant overrides only the constructor defaults it
 * needs: the shared category list, all flags false and no search text.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search

import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem

internal enum class MenuSearchGroupPreviewState(
    val categories: List<SegmentedControlItem> = categoriesList,
    val isFullScreenSearchEnabled: Boolean = false,
    val isFullScreenSearchVisible: Boolean = false,
    val isCategorySelectorV2Enabled: Boolean = false,
    val searchingText: String? = null,
) {
    Default,
    /**
     * subList(0, 1) keeps only the first, checked item. It is a view over categoriesList, not a
     * copy.
     */
    DefaultOneCategory(categories = categoriesList.subList(0, 1)),
    SelectorV2(isCategorySelectorV2Enabled = true),
    SelectorV2Search(
        isFullScreenSearchEnabled = true,
        isCategorySelectorV2Enabled = true,
    ),
    SearchMode(isFullScreenSearchVisible = true),
}
