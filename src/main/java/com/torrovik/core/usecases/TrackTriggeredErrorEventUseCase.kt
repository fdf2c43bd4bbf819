package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.managers.analytic.event.TriggeredErrorEvent
import com.torrovik.core.util.extensions.findCause

@Suppress("LongParameterList")
class TrackTriggeredErrorEventUseCase(
    private val analytics: Analytics
) {

    /**
     * element has a default but comes before location and triggerType, so skipping it requires
     * named arguments. If the throwable is not itself a TrackableError, its cause chain is
     * searched for one. Its localizedMessage is passed as the default reason.
     */
    operator fun invoke(
        throwable: Throwable,
        isViewedByUser: Boolean,
        element: ApplicationElement? = null,
        location: ApplicationLocation,
        triggerType: TrackableError.TriggerType
    ) = invoke(
        TrackableError.orDefault(
            throwable = throwable as? TrackableError ?: throwable.findCause<TrackableError>(),
            defaultReason = throwable.localizedMessage,
            triggerType = triggerType,
            location = location
        ),
        isViewedByUser,
        element
    )

    /**
     * The reported location comes from the error itself, not from the caller.
     */
    operator fun invoke(
        trackableError: TrackableError,
        isViewedByUser: Boolean,
        element: ApplicationElement? = null
    ) = analytics.logEvent(
        TriggeredErrorEvent(
            error = trackableError.triggeredBy,
            reason = trackableError.localizedMessage,
            isViewedByUser = isViewedByUser,
            applicationLocation = trackableError.location,
            applicationElement = element,
        )
    )
}
