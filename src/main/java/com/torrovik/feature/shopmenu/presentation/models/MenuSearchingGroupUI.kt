/*
 * Holds search state for the menu: nullable text, the category items for a segmented control, and
 * four flags that all default to false.
 */
package com.torrovik.feature.shopmenu.presentation.models

import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem

data class MenuSearchingGroupUI(
    val searchingText: String? = null,
    val menuCategories: List<SegmentedControlItem>,
    val isActive: Boolean = false,
    val isUserPositionIgnored: Boolean = false,
    val isFocusBlocked: Boolean = false,
    val isFullScreenSearchVisible: Boolean = false,
)
