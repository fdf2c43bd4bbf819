/*
 * Forwards each snack bar value to a downstream collector, and rebuilds thank-you snack bars from
 * the view model's shop info as read when each value is emitted.
 */
package com.torrovik.feature.orders.presentation.ui.details

import com.torrovik.feature.orders.presentation.ui.common.OptInBannerInteractor.TypesOfOptInBannerSnackBars

import kotlinx.coroutines.flow.FlowCollector

private class OrderDetailsFlowCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val model: OrderDetailsViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Thank-you snackbars are re-created with the current shop info
        val snackBarType = (value as TypesOfOptInBannerSnackBars).let {
            if (it is TypesOfOptInBannerSnackBars.ThankYouSnackBar) {
                TypesOfOptInBannerSnackBars.ThankYouSnackBar(model.shopInfo)
            } else {
                it
            }
        }
        collector.emit(snackBarType)
    }
}
