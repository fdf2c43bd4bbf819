/*
 * Treats a throwable as user-not-enrolled only when it is a LoyaltyException triggered by
 * NO_DATA_TO_DISPLAY_ERROR.
 */
package com.torrovik.feature.loyalty.domain.util

import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.exceptions.LoyaltyException

internal fun Throwable.isUserNotEnrolled(): Boolean {
    return (this as? LoyaltyException)?.triggeredBy == TrackableError.TriggerType.NO_DATA_TO_DISPLAY_ERROR
}
