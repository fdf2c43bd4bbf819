/*
 * Pulls the display value out of each nullable discount state as a non-null string.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.storefront.view.uistate.DiscountUIState

import kotlinx.coroutines.flow.FlowCollector

class DiscountValueCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<DiscountUIState?> {
    override suspend fun emit(value: DiscountUIState?) {
        // A null state and a null value both become an empty string, so downstream never receives
        // null.
        collector.emit(value?.value.orEmpty())
    }
}
