/*
 * Marks a function, readable at runtime, with error code strings and the ErrorHandler class tied
 * to them.
 */
package com.torrovik.remote.models.shop

import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SliceErrorHandler(
    val errorCodes: Array<String>,
    val errorHandler: KClass<out ErrorHandler>
)
