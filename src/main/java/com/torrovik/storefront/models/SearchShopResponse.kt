package com.torrovik.storefront.models

/**
 * Implementations expose the shops together with the sort types offered and the one applied.
 */
interface SearchShopResponse {
    val searchShopsList: List<SearchShop>
    val supportedSortTypes: List<SortType>
    val currentSortType: SortTypeCategory
}
