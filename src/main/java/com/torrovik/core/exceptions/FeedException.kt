package com.torrovik.core.exceptions

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError

/**
 * Reported through TrackableError; location is fixed to HomeMainScreen for every instance,
 * whatever the trigger.
 */
class FeedException(
    throwable: Throwable,
    override val triggeredBy: TrackableError.TriggerType,
    errorMessage: ErrorMessage,
    errorCode: Int,
) : StorefrontException(
    throwable = throwable,
    errorMessage = errorMessage,
    code = errorCode
), TrackableError {
    override val location: ApplicationLocation = ApplicationLocation.HomeMainScreen
}
