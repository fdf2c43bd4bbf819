/*
 * A cold Flow that maps each shipping type to a toolbar title; each collect wraps the downstream
 * in a new ShippingTypeTitleMapFlowCollector, so every subscriber runs its own upstream
 * collection.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.addressmanagement.ui.AddressManagementViewModel
import com.torrovik.core.domain.models.order.ShippingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingTypeTitleMapFlow(
    private val upstream: Flow<ShippingType>,
    private val viewModel: OrderFulfillmentToolbarViewModel
): Flow<AddressManagementViewModel.ShippingTypeInfoTitle> {

    override suspend fun collect(collector: FlowCollector<AddressManagementViewModel.ShippingTypeInfoTitle>) {
        upstream.collect(ShippingTypeTitleMapFlowCollector(collector, viewModel))
    }
}
