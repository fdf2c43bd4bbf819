package com.torrovik.feature.shopmenu.presentation.ui.components.search.v2

import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem

/**
 * Preview cases for CategorySelector: the full sample list, and only its first category.
 */
internal enum class CategorySelectorPreviewState(
    val categories: List<SegmentedControlItem> = categoriesList,
) {
    Default, DefaultOneCategory(categoriesList.subList(0, 1)),
}
