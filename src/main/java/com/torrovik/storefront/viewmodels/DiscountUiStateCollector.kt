/*
 * Turns each cart state emission into a nullable discount UI state built by the view model and
 * passes it downstream.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.cart.CartState
import com.torrovik.storefront.view.uistate.DiscountUIState

import kotlinx.coroutines.flow.FlowCollector

class DiscountUiStateCollector(
    private val collector: FlowCollector<DiscountUIState?>,
    private val viewModel: CartViewModel,
) : FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        // The cart state argument is not passed on; the discount state is rebuilt from the view
        // model each time a cart state arrives.
        collector.emit(viewModel.buildDiscountUIState())
    }
}
