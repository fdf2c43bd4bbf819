/*
 * Wraps a cause as a StorefrontException with a required message and code, and keeps a
 * TrackableError trigger type alongside them.
 */
package com.torrovik.core.exceptions

import com.torrovik.analytics.core.TrackableError

class QuestionnaireException(
    throwable: Throwable,
    val triggeredBy: TrackableError.TriggerType,
    errorMessage: ErrorMessage,
    errorCode: Int,
) : StorefrontException(
    throwable = throwable,
    errorMessage = errorMessage,
    code = errorCode
)
