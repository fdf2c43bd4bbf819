/*
 * Declares an invokable error logger taking a throwable, optional message and attributes.
 */
package com.torrovik.utils.logger.core.usecases

interface LogErrorWithFilteringUseCase {
    operator fun invoke(
        throwable: Throwable,
        message: String? = null,
        attributes: Map<String, Any?> = emptyMap(),
    )
}
