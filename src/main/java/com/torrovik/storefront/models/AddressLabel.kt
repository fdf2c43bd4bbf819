/*
 * Holds a selectable address label. It picks the checked or unchecked background and text style
 * from isSelected, so both always switch together.
 */
package com.torrovik.storefront.models

import com.torrovik.storefront.R

data class AddressLabel(
    val id: Int,
    val title: String,
    val isSelected: Boolean = false
) {
    fun getBackgroundResId(): Int {
        return if (isSelected) R.drawable.bg_category_filter_menu_checked
        else R.drawable.bg_category_filter_menu_unchecked
    }

    fun getTextStyleResId(): Int {
        return if (isSelected) R.style.Slice_TextAppearance_CategoryFilter_Checked
        else R.style.Slice_TextAppearance_CategoryFilter_Unchecked
    }
}
