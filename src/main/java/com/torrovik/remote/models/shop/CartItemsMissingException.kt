/*
 * StorefrontException that also carries a list of string-to-string property maps; the cause is
 * required, while the error message and error code default to null.
 */
package com.torrovik.remote.models.shop

import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.StorefrontException

class CartItemsMissingException(
    throwable: Throwable,
    errorMessage: ErrorMessage? = null,
    errorCode: Int? = null,
    val properties: List<Map<String, String>>
) : StorefrontException(throwable, errorMessage, errorCode)
