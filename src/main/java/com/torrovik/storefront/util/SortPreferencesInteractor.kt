/*
 * Declares sort operations: read the current and available sort types, set a preference by
 * category, and search.
 */
package com.torrovik.storefront.util

import com.torrovik.remote.models.shop.filters.SortType
import com.torrovik.remote.models.shop.filters.SortTypeCategory

interface SortPreferencesInteractor {

    fun currentSort(): SortType?

    fun sortTypes(): List<SortType>

    fun setSortPreference(sortTypeCategory: SortTypeCategory)

    fun search()
}
