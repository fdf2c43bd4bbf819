/*
 * Wraps a cause as a StorefrontException; code defaults to 401 and errorMessage to null.
 */
package com.torrovik.core.exceptions

class AuthException(
    throwable: Throwable,
    errorMessage: ErrorMessage? = null,
    code: Int = 401
) : StorefrontException(
    throwable = throwable,
    errorMessage = errorMessage,
    code = code
)
