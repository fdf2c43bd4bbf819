/*
 * Wraps a cause as a StorefrontException whose message and code are both required.
 */
package com.torrovik.core.exceptions

class GeocodeException(
    throwable: Throwable,
    errorMessage: ErrorMessage,
    errorCode: Int,
) : StorefrontException(
    throwable = throwable,
    errorMessage = errorMessage,
    code = errorCode,
)
