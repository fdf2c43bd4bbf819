/*
 * Base Throwable for these errors: it wraps a cause, and getLocalizedMessage returns
 * errorMessage's text, else the default derived from the cause.
 */
package com.torrovik.core.exceptions

open class StorefrontException(
    throwable: Throwable,
    val errorMessage: ErrorMessage? = null,
    val code: Int? = null
) : Throwable(throwable) {
    override fun getLocalizedMessage(): String? =
        errorMessage?.message ?: super.getLocalizedMessage()
}
