/*
 * A flow of coupon UI states. When it is collected, it subscribes to the cart state flow and maps
 * each emission through CouponUiStateCollector.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.remote.models.cart.CartState
import com.torrovik.storefront.view.uistate.CouponUIState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CouponUiStateFlow(
    private val upstream: Flow<CartState>,
    private val viewModel: CartViewModel,
) :
    Flow<CouponUIState?> {
    override suspend fun collect(collector: FlowCollector<CouponUIState?>) {
        // Nothing runs until collect is called, and each collector starts its own collection of
        // the upstream flow.
        upstream.collect(CouponUiStateCollector(collector, viewModel))
    }
}
