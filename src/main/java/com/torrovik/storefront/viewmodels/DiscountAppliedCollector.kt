/*
 * Turns a nullable discount state into a flag that says whether a discount is present.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.storefront.view.uistate.DiscountUIState

import kotlinx.coroutines.flow.FlowCollector

class DiscountAppliedCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<DiscountUIState?> {
    override suspend fun emit(value: DiscountUIState?) {
        // Null becomes false. Any non-null state becomes true, even when its value is empty.
        collector.emit(value != null)
    }
}
