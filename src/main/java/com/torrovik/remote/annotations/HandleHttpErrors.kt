/*
 * Marks functions with the HTTP status codes to handle; runtime retention keeps them readable
 * through reflection.
 */
package com.torrovik.remote.annotations

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HandleHttpErrors(
    val httpErrorCodes: IntArray
) {
    companion object {
        const val AUTH_ERROR: Int = 401
        const val UNPROCESSABLE_CONTENT: Int = 422
        const val NOT_FOUND_ERROR: Int = 404
    }
}
