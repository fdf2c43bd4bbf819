/*
 * Preview states for a selector with its own search, each holding the categories to show.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search.v2

import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem

@Suppress("unused")
enum class SelectorWithOwnSearchingPreviewState(
    val categories: List<SegmentedControlItem> = categoriesList,
) {
    /**
     * DefaultOneCategory keeps only the first category; subList throws if categoriesList is empty.
     */
    Default, DefaultOneCategory(categoriesList.subList(0, 1)),
}
