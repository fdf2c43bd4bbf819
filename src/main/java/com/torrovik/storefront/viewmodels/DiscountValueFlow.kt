/*
 * A flow of the discount's display text, derived from each emission of the nullable discount state
 * flow.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.storefront.view.uistate.DiscountUIState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DiscountValueFlow(private val upstream: Flow<DiscountUIState?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Emits an empty string whenever upstream has no discount.
        upstream.collect(DiscountValueCollector(collector))
    }
}
