/*
 * Binds a single category filter chip. It posts the filter's title, then chooses a text style and
 * background from the place where the filter is shown and whether it is selected.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.category.CategoryFilter
import com.torrovik.remote.models.category.CategoryFilterLocation
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class CategoryFilterViewModel(application: StorefrontApplication) : BaseViewModel(application) {

    /**
     * Starts as an empty string so the title binds to blank text before setCategoryItem runs.
     */
    val categoryFilterTitle = MutableLiveData<String>().default_("")
    val textStyleResId = MutableLiveData<Int>()
    val backgroundResId = MutableLiveData<Int>()

    fun setCategoryItem(categoryItem: CategoryFilter) {
        categoryFilterTitle.postValue(categoryItem.title)
        // Only MENU and FEED_SEARCH set the style and background. For any other location these
        // keep their previous values, which are still in place if this view model is reused for a
        // different item.
        when (categoryItem.categoryLocation) {
            CategoryFilterLocation.MENU -> {
                textStyleResId.postValue(
                    if (categoryItem.isSelected == true) {
                        R.style.Slice_TextAppearance_CategoryFilter_Checked
                    } else {
                        R.style.Slice_TextAppearance_CategoryFilter_Unchecked
                    },
                )
                backgroundResId.postValue(
                    if (categoryItem.isSelected == true) {
                        R.drawable.bg_category_filter_menu_checked
                    } else {
                        R.drawable.bg_category_filter_menu_unchecked
                    },
                )
            }
            // The feed search location uses its own pair of styles and backgrounds, chosen by the
            // same selection rule as the menu.
            CategoryFilterLocation.FEED_SEARCH -> {
                textStyleResId.postValue(
                    if (categoryItem.isSelected == true) {
                        R.style.Slice_TextAppearance_CategoryFilter_Feed_Checked
                    } else {
                        R.style.Slice_TextAppearance_CategoryFilter_Feed_UnChecked
                    },
                )
                backgroundResId.postValue(
                    if (categoryItem.isSelected == true) {
                        R.drawable.bg_category_feed_filter_item_checked
                    } else {
                        R.drawable.bg_category_feed_filter_item_unchecked
                    },
                )
            }
            else -> {
                // no op
            }
        }
    }
}
