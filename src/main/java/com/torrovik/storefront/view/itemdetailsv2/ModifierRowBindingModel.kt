/*
 * Holds one modifier row's display text, its whole, left and right selection flags, its extra
 * toggle state, and the click callbacks the row invokes.
 */
package com.torrovik.storefront.view.itemdetailsv2

data class ModifierRowBindingModel(
    val name: String,
    val price: String,
    val priceContentDescription: String,
    val rowContentDescription: String?,
    val showHalfOption: Boolean,
    val isWholeSelected: Boolean,
    val isLeftSelected: Boolean,
    val isRightSelected: Boolean,
    val showExtra: Boolean,
    val isExtra: Boolean,
    val onClickRow: () -> Unit,
    val onClickWhole: () -> Unit,
    val onClickLeft: () -> Unit,
    val onClickRight: () -> Unit,
    val onExtraToggle: () -> Unit,
)
