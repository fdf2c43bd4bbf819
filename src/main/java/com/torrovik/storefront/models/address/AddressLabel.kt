/*
 * Selectable address label whose selection flag picks between checked and unchecked backgrounds
 * and text styles, reusing the category filter menu resources.
 */
package com.torrovik.storefront.models.address

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.torrovik.storefront.R

data class AddressLabel (
    val id: Int,
    val title: String,
    val isSelected: Boolean = false
) {
    /**
     * Only isSelected decides the result; id and title never affect the resource returned.
     */
    @DrawableRes
    fun getBackgroundResId(): Int {
        return if (isSelected) {
            R.drawable.bg_category_filter_menu_checked
        } else {
            R.drawable.bg_category_filter_menu_unchecked
        }
    }

    @StyleRes
    fun getTextStyleResId(): Int {
        return if (isSelected) {
            R.style.Slice_TextAppearance_CategoryFilter_Checked
        } else {
            R.style.Slice_TextAppearance_CategoryFilter_Unchecked
        }
    }
}
