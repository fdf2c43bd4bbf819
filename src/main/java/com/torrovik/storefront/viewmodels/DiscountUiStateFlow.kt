/*
 * A flow of discount UI states. When it is collected, it subscribes to the cart state flow and
 * maps each emission through DiscountUiStateCollector.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.cart.CartState
import com.torrovik.storefront.view.uistate.DiscountUIState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DiscountUiStateFlow(
    private val upstream: Flow<CartState>,
    private val viewModel: CartViewModel,
) :
    Flow<DiscountUIState?> {
    override suspend fun collect(collector: FlowCollector<DiscountUIState?>) {
        // Each call to collect starts a separate upstream collection with its own collector
        // wrapper.
        upstream.collect(DiscountUiStateCollector(collector, viewModel))
    }
}
