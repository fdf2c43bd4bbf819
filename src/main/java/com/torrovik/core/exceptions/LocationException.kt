package com.torrovik.core.exceptions

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError

/**
 * No code is passed, so code stays null; location is always AddressSearchScreen.
 */
class LocationException(
    throwable: Throwable,
    override val triggeredBy: TrackableError.TriggerType,
    errorMessage: ErrorMessage,
) : StorefrontException(
    throwable = throwable,
    errorMessage = errorMessage
), TrackableError {
    override val location: ApplicationLocation = ApplicationLocation.AddressSearchScreen
}
