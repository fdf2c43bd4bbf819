/*
 * Each emission is treated as a checkout click and makes the view model perform checkout; the Unit
 * value is not used.
 */
package com.torrovik.storefront.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutClickCollector(private val viewModel: CartViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.performCheckout()
    }
}
