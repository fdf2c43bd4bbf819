package com.torrovik.addressmanagement.ui

import com.torrovik.addressmanagementi.models.AddressManagementUIAction
import com.torrovik.core.domain.models.Address
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen state is exposed as read-only StateFlows, and every user input arrives through
 * handleAction.
 */
interface AddressManagementViewModel {
    val address: StateFlow<Address?>
    val shippingTypeInfoTitle: StateFlow<ShippingTypeInfoTitle>
    val tooltipStatus: StateFlow<TooltipStatus>
    val shippingTypeValue: StateFlow<ShippingTypeValue>
    fun handleAction(uiAction: AddressManagementUIAction)

    data class ShippingTypeInfoTitle(
        val title: String,
        val time: String?
    )
}
