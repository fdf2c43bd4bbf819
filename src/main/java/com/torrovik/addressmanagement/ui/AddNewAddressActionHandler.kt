/*
 * Adapts the view model to a plain function type, so each OrderInformationUIAction it receives is
 * passed unchanged to handleAction.
 */
package com.torrovik.addressmanagement.ui

import com.torrovik.addressmanagementi.models.OrderInformationUIAction

private class AddNewAddressActionHandler(
    private val viewModel: AddressAndOrderFulfillmentViewModel
) : (OrderInformationUIAction) -> Unit {
    override fun invoke(action: OrderInformationUIAction) {
        viewModel.handleAction(action)
    }
}
