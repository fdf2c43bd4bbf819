/*
 * Item with a checked flag that can copy itself with a new flag.
 */
package com.torrovik.components.library.util

interface ClickableControlItem {
    val isChecked: Boolean
    fun copyObj(isChecked: Boolean): ClickableControlItem
}
