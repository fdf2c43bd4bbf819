/*
 * Presents the view model as an action callback, so any OrderInformationUIAction given to it goes
 * straight to handleAction.
 */
package com.torrovik.addressmanagement.ui

import com.torrovik.addressmanagementi.models.OrderInformationUIAction

private class ShippingTypeActionHandler(
    private val viewModel: AddressAndOrderFulfillmentViewModel
) : (OrderInformationUIAction) -> Unit {
    override fun invoke(action: OrderInformationUIAction) {
        viewModel.handleAction(action)
    }
}
