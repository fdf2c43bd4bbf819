/*
 * Collector that emits one label per address: the address's own name-or-address text, or the
 * add_your_address string when the address is null, forwarded downstream in the same order.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.core.domain.models.Address
import com.torrovik.storefront.R
import kotlinx.coroutines.flow.FlowCollector

internal class AddressNameMapFlowCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: OrderFulfillmentToolbarViewModel,
): FlowCollector<Address?> {

    override suspend fun emit(value: Address?) {
        val addressName = value?.getNameOrAddressAndUnit()
            ?: viewModel.resources.getString(R.string.add_your_address)

        downstream.emit(addressName)
    }
}
