/*
 * Wraps any throwable in a StorefrontException and reuses the cause's localized message as the
 * ErrorMessage text.
 */
package com.torrovik.feature.loyalty.domain.exception

import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.StorefrontException

class AchievementsAPIException(
    throwable: Throwable
) : StorefrontException(
    throwable = throwable,
    errorMessage = ErrorMessage(throwable.localizedMessage)
)
