/*
 * A flow of whether a discount is applied, worked out for each emission of a nullable discount
 * state flow.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.storefront.view.uistate.DiscountUIState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DiscountAppliedFlow(private val upstream: Flow<DiscountUIState?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once for each upstream emission, including repeated equal values.
        upstream.collect(DiscountAppliedCollector(collector))
    }
}
