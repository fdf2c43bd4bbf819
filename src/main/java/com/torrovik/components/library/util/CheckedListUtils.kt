/*
 * Moves the single checked mark in a list of ClickableControlItem to a chosen item and returns a
 * new list, replacing changed items with copies from copyObj; the receiver list is left as it was.
 */
package com.torrovik.components.library.util

object CheckedListUtils {
    fun List<ClickableControlItem>.updateCheckedState(checkedItem: ClickableControlItem): List<ClickableControlItem> {
        val newList = this.toMutableList()

        // Index of the first item that is currently checked, or -1 if none
        var currentCheckedIndex = -1
        // Finds the first checked item; return@forEachIndexed only skips to the next element, and
        // the -1 check stops later checked items from replacing the index.
        newList.forEachIndexed { index, item ->
            if (currentCheckedIndex == -1 && item.isChecked) {
                currentCheckedIndex = index
                return@forEachIndexed
            }
        }

        // Matches by equals, so the chosen item has to be equal to an element of the list.
        val newCheckedItemIndex = newList.indexOf(checkedItem)
        // Example: item 0 is checked and item 2 is chosen, so item 0 is copied unchecked and item
        // 2 is copied checked. Choosing the item that is already checked changes nothing, and only
        // the first checked item is cleared.
        if (currentCheckedIndex != -1 && currentCheckedIndex != newCheckedItemIndex) {
            newList[currentCheckedIndex] = newList[currentCheckedIndex].copyObj(false)
            newList[newCheckedItemIndex] = newList[newCheckedItemIndex].copyObj(true)
        } else if (currentCheckedIndex == -1) {
            newList[newCheckedItemIndex] = newList[newCheckedItemIndex].copyObj(true)
        }

        return newList.toList()
    }
}
