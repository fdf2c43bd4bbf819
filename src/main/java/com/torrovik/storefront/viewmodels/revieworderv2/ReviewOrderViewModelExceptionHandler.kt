/*
 * Acts as a coroutine exception handler that sends uncaught throwables from the review-order view
 * model's coroutines to its error-logging use case, tagged with the checkout screen location.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.analytics.core.ApplicationLocation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Callers must pass CoroutineExceptionHandler.Key so that coroutines find this element as their
 * handler.
 */
class ReviewOrderViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ReviewOrderViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        coroutineContext: CoroutineContext,
        throwable: Throwable
    ) {
        with(viewModel) {
            logErrorUseCase(
                throwable,
                "Updating a user and orders info after the ordering is failed.",
                mapOf("location" to ApplicationLocation.CheckoutScreen)
            )
        }
    }
}
