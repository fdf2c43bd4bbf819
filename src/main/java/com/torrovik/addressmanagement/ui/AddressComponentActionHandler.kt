/*
 * Wraps the view model as an action callback: every OrderInformationUIAction invoked on it is
 * forwarded as-is to handleAction.
 */
package com.torrovik.addressmanagement.ui

import com.torrovik.addressmanagementi.models.OrderInformationUIAction

private class AddressComponentActionHandler(
    private val viewModel: AddressAndOrderFulfillmentViewModel
) : (OrderInformationUIAction) -> Unit {
    override fun invoke(action: OrderInformationUIAction) {
        viewModel.handleAction(action)
    }
}
