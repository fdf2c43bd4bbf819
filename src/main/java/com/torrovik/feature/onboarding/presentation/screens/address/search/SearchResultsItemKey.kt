/*
 * Builds the lazy list key for an index by passing that index and the item at it to the supplied
 * key function.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search

import com.torrovik.feature.onboarding.presentation.models.AddressSearchResult

class SearchResultsItemKey(
    private val key: (Int, AddressSearchResult) -> Any,
    private val items: List<AddressSearchResult>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
