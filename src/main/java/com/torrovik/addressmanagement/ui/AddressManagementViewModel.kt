/*
 * Defines what an address-management screen observes and one entry point for all its actions:
 * address text, a shipping-type title with optional time, tooltip status and shipping type, each
 * as a StateFlow.
 */
package com.torrovik.addressmanagement.ui

import com.torrovik.addressmanagementi.models.AddressManagementUIAction
import com.torrovik.core.domain.models.TooltipStatus
import com.torrovik.core.domain.models.order.ShippingType
import kotlinx.coroutines.flow.StateFlow

interface AddressManagementViewModel {
    val address: StateFlow<String>
    val shippingTypeInfoTitle: StateFlow<ShippingTypeInfoTitle?>
    val tooltipStatus: StateFlow<TooltipStatus?>
    val shippingTypeValue: StateFlow<ShippingType>
    fun handleAction(uiAction: AddressManagementUIAction)

    data class ShippingTypeInfoTitle(
        val title: String,
        val time: String?
    )
}
