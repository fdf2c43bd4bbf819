/*
 * A cold Flow that maps each current-address value to label text; each collect subscribes upstream
 * through a new AddressNameMapFlowCollector that carries the view model for resource lookup.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.core.domain.models.Address
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressNameMapFlow(
    private val upstream: Flow<Address?>,
    private val viewModel: OrderFulfillmentToolbarViewModel
): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AddressNameMapFlowCollector(collector, viewModel))
    }
}
