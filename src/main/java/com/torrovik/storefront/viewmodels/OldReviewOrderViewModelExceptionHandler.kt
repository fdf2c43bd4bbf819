/*
 * Coroutine exception handler that logs any uncaught exception through the view model's
 * logErrorUseCase with a fixed message and the checkout location.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.analytics.core.ApplicationLocation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Its key is CoroutineExceptionHandler, so adding it to a context replaces any other handler
 * there.
 */
class OldReviewOrderViewModelExceptionHandler(
    private val viewModel: OldReviewOrderViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logErrorUseCase.invoke(
            exception,
            "Updating a user and orders info after the ordering is failed.",
            mapOf("location" to ApplicationLocation.CheckoutScreen),
        )
    }
}
