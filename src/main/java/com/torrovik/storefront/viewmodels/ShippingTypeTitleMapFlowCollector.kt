/*
 * Collector that converts each shipping type into a title through the view model's
 * shippingTypeInfoTitleForASAP and emits it downstream, suspending until the downstream accepts
 * the value.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.addressmanagement.ui.AddressManagementViewModel
import com.torrovik.core.domain.models.order.ShippingType
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingTypeTitleMapFlowCollector(
    private val downstream: FlowCollector<AddressManagementViewModel.ShippingTypeInfoTitle>,
    private val viewModel: OrderFulfillmentToolbarViewModel
): FlowCollector<ShippingType> {

    override suspend fun emit(value: ShippingType) {
        val shippingTypeInfo = viewModel.shippingTypeInfoTitleForASAP(shippingType = value)
        downstream.emit(shippingTypeInfo)
    }
}
