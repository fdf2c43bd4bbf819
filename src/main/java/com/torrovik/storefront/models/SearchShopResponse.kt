/*
 * Contract for a shop search result: the shops found, the offered sort types and the active sort.
 */
package com.torrovik.storefront.models

import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.filters.SortType
import com.torrovik.remote.models.shop.filters.SortTypeCategory

interface SearchShopResponse {
    val searchShopsList: List<SearchShop>
    val supportedSortTypes: List<SortType>
    val currentSortType: SortTypeCategory
}
