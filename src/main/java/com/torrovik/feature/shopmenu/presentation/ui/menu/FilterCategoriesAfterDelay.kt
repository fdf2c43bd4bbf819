/*
 * Waits the filter's delay, then filters categories by its text. A null filter filters at once
 * with null text.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import kotlinx.coroutines.delay

private suspend fun MenuViewModel.filterCategoriesAfterDelay(filter: SearchFilter?) {
    filter?.let {
        delay(it.delay)
    }
    filterCategories(filter?.text)
}
