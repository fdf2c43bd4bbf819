package com.torrovik.core.exceptions

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError

/**
 * No code is passed, so code stays null; location is always AddressSearchScreen. triggeredBy and
 * location are plain properties: a Throwable can't implement TrackableError's localizedMessage
 * property in Kotlin (it clashes with getLocalizedMessage()), as with LoyaltyException.
 */
class LocationException(
    throwable: Throwable,
    val triggeredBy: TrackableError.TriggerType,
    errorMessage: ErrorMessage,
) : StorefrontException(
    throwable = throwable,
    errorMessage = errorMessage
) {
    val location: ApplicationLocation = ApplicationLocation.AddressSearchScreen
}
