/*
 * Runtime-retained marker annotation for fields, functions and value parameters.
 */
package com.torrovik.logging.writers

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
annotation class LoggingInterceptor
