package com.torrovik.remote.models.shop

import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.remote.models.error.SliceApiError

/** Process the error messages returned by the API */
internal interface ErrorHandler {
    /** @return an exception representing the error */
    fun processErrors(throwable: Throwable, errors: List<SliceApiError>): StorefrontException
}
