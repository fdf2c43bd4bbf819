/*
 * Lists the five kinds of segmented-control item this package distinguishes.
 */
package com.torrovik.components.library.formelements.segmentedcontrol

enum class SegmentedControlItemType {
    DEFAULT, MENU, TIPS_WITH_AMOUNT, TOGGLE, FULL_WIDTH_TOGGLE
}
