/*
 * ErrorHandler that turns a list of API errors into a CartItemsMissingException, keeping the given
 * throwable as the cause and passing along each error's properties.
 */
package com.torrovik.remote.models.shop

import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.remote.models.error.SliceApiError

internal class ItemNotAvailableErrorHandler : ErrorHandler {
    override fun processErrors(
        throwable: Throwable,
        errors: List<SliceApiError>
    ): StorefrontException {
        // One map per error, in the same order as errors; an empty error list gives an empty
        // properties list.
        val properties = errors.map { it.properties }

        // errorMessage and errorCode stay at their null defaults.
        return CartItemsMissingException(
            throwable = throwable,
            properties = properties
        )
    }
}
