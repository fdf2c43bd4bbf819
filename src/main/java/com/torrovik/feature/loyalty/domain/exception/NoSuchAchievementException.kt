/*
 * Signals a missing achievement: the cause is a fresh NoSuchElementException with no message, and
 * the requested id appears in the error text.
 */
package com.torrovik.feature.loyalty.domain.exception

import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.StorefrontException
import java.util.NoSuchElementException

class NoSuchAchievementException(itemId: Int) : StorefrontException(
    throwable = NoSuchElementException(),
    errorMessage = ErrorMessage("Achievement with id:$itemId is not found.")
)
