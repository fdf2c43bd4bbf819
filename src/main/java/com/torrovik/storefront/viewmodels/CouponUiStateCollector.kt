/*
 * Turns each cart state emission into a coupon UI state, which may be null, and passes it to the
 * downstream collector.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.cart.CartState
import com.torrovik.storefront.view.uistate.CouponUIState

import kotlinx.coroutines.flow.FlowCollector

class CouponUiStateCollector(
    private val collector: FlowCollector<CouponUIState?>,
    private val viewModel: CartViewModel,
) : FlowCollector<CartState> {
    override suspend fun emit(value: CartState) {
        // The incoming cart state is not passed on; the coupon state is rebuilt from the view
        // model each time a cart state arrives.
        collector.emit(viewModel.buildCouponUIState())
    }
}
