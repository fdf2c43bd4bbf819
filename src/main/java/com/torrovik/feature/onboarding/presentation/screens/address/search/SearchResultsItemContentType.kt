/*
 * Reads the item first, so an out-of-range index still throws, and then gives every index the
 * content type null.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search

import com.torrovik.feature.onboarding.presentation.models.AddressSearchResult

class SearchResultsItemContentType(
    private val items: List<AddressSearchResult>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
