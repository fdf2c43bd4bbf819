/*
 * Runtime-visible marker for functions, carrying a list of HTTP status codes.
 */
package com.torrovik.storefront.api

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class HandleHttpErrors(
    val httpErrorCodes: IntArray
)
