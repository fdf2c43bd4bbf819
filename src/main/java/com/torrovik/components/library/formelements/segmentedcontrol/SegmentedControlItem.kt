/*
 * Describes one segment's title, optional subtitle and icon, and checked flag; copyObj copies it
 * with only the flag changed.
 */
package com.torrovik.components.library.formelements.segmentedcontrol

import com.torrovik.components.library.util.ClickableControlItem

data class SegmentedControlItem(
    val title: String,
    val subtitle: String? = null,
    override val isChecked: Boolean = false,
    val icon: Int? = null,
) : ClickableControlItem {

    override fun copyObj(isChecked: Boolean): ClickableControlItem {
        return copy(isChecked = isChecked)
    }
}
