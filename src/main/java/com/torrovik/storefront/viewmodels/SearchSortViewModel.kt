/*
 * Wraps two lambdas supplied by the caller for a sort control: currentSort() returns whatever that
 * lambda gives, and onClickChangeSortType runs the change callback and ignores the view.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.shop.filters.SortType
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class SearchSortViewModel(
    application: StorefrontApplication,
    private val onClickChangeSortType: () -> Unit,
    private val currentSort: () -> SortType
) : BaseViewModel(application) {

    fun currentSort(): SortType = currentSort.invoke()

    fun onClickChangeSortType(view: View) {
        onClickChangeSortType.invoke()
    }
}
