/*
 * Logs errors as TriggeredErrorEvent. The Throwable overload first resolves a TrackableError, then
 * delegates to the TrackableError overload, which builds the event and logs it. Callers may use
 * either entry point.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.analytics.core.TrackableError.Companion.orDefault
import com.torrovik.core.managers.analytic.event.TriggeredErrorEvent
import com.torrovik.core.util.extensions.findCause

@Suppress("LongParameterList")
class TrackTriggeredErrorEventUseCase(
    private val analytics: Analytics
) {

    /**
     * If throwable is itself a TrackableError, it is used directly; otherwise
     * findCause<TrackableError>() is tried. orDefault then receives the throwable's
     * localizedMessage, triggerType and location and yields the error that is logged. element is
     * forwarded unchanged.
     */
    operator fun invoke(
        throwable: Throwable,
        isViewedByUser: Boolean,
        element: ApplicationElement? = null,
        location: ApplicationLocation,
        triggerType: TrackableError.TriggerType
    ) = invoke(
        (throwable as? TrackableError ?: throwable.findCause<TrackableError>()).orDefault(
            message = throwable.localizedMessage,
            triggeredBy = triggerType,
            location = location
        ),
        isViewedByUser,
        element
    )

    /**
     * Trigger, message and location all come from trackableError, so the caller supplies only
     * isViewedByUser and element.
     */
    operator fun invoke(
        trackableError: TrackableError,
        isViewedByUser: Boolean,
        element: ApplicationElement? = null
    ) = analytics.logEvent(
        TriggeredErrorEvent(
            triggeredBy = trackableError.triggeredBy,
            errorMessage = trackableError.localizedMessage,
            isViewedByUser = isViewedByUser,
            location = trackableError.location,
            element = element,
        )
    )
}
