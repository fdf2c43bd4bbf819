/*
 * A coroutine exception handler that sends failures from refreshing user and order data after
 * checkout to the view model's error logger, tagged with the checkout screen location.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.analytics.core.ApplicationLocation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class RefreshExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: ReviewOrderViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is only logged here and is not rethrown or shown to the user.
        model.logErrorUseCase(
            exception,
            "Updating a user and orders info after the ordering is failed.",
            mapOf("location" to ApplicationLocation.CheckoutScreen)
        )
    }
}
