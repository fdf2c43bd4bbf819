package com.torrovik.core.exceptions

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError

/**
 * Location is fixed to HomeMainScreen for every instance, whatever the trigger. triggeredBy and
 * location are plain properties: a Throwable can't implement TrackableError's localizedMessage
 * property in Kotlin (it clashes with getLocalizedMessage()), as with LocationException.
 */
class FeedException(
    throwable: Throwable,
    val triggeredBy: TrackableError.TriggerType,
    errorMessage: ErrorMessage,
    errorCode: Int,
) : StorefrontException(
    throwable = throwable,
    errorMessage = errorMessage,
    code = errorCode
) {
    val location: ApplicationLocation = ApplicationLocation.HomeMainScreen
}
