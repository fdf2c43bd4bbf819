/*
 * Preview inputs for CategorySelectorItem: two items with the same title that differ only in
 * isChecked.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search.v2

import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem

internal enum class CategorySelectorItemPreviewState(val item: SegmentedControlItem) {
    Checked(
        item = SegmentedControlItem(title = "Burrapizza", isChecked = true),
    ),
    Unchecked(
        item = SegmentedControlItem(title = "Burrapizza", isChecked = false),
    ),
}
