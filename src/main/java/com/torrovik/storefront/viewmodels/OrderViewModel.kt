package com.torrovik.storefront.viewmodels

/**
 * Handlers for fulfillment-type and ASAP choices, plus a notifyChange refresh hook.
 */
interface OrderViewModel {

    fun onAsapSelected()

    fun onClickConfirmHowDialog()

    fun onClickOrderFulfillmentDelivery()

    fun onClickOrderFulfillmentPickup()

    fun notifyChange()

    // Hosts without a time picker of their own leave it empty.
    fun openTimePicker() {}
}
