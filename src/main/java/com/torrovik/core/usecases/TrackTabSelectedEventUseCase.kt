/*
 * Builds a tab-selection analytics event from the selected location, the current set of tabs and
 * loyalty state. It sends the event through a throttler instead of logging it directly. Each
 * invoke posts the event keyed by the location's value, and the throttler's dispatch lambda
 * forwards events to analytics.logEvent.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.EventsThrottler
import com.torrovik.core.managers.analytic.event.TabSelectedEvent
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.loyalty.domain.Loyalty
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TrackTabSelectedEventUseCase(
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    dispatchersProvider: DispatchersProvider
) {

    /**
     * Passes the throttler a 250 ms window and TabSelectedEvent::plus as its combining function,
     * with analytics as the sink.
     */
    private val eventsThrottler: EventsThrottler<TabSelectedEvent> = run {
        val throttleDuration: Duration = 250.toDuration(DurationUnit.MILLISECONDS)
        EventsThrottler(
            dispatchersProvider,
            { analytics.logEvent(it) },
            throttleDuration,
            TabSelectedEvent::plus
        )
    }

    /**
     * The reward tab is included only while loyalty.isProgramEnabled() returns true; otherwise
     * setOfNotNull drops the null, giving four tabs instead of five.
     */
    private fun getAvailableTabs(): Set<ApplicationLocation> {
        return setOfNotNull(
            ApplicationLocation.HomeMainScreen,
            ApplicationLocation.SearchMainScreen,
            ApplicationLocation.OrdersMainScreen,
            ApplicationLocation.AccountMainScreen,
            ApplicationLocation.RewardMainScreen.takeIf { loyalty.isProgramEnabled() }
        )
    }

    operator fun invoke(
        location: ApplicationLocation,
        isAutoSelected: Boolean
    ) {
        val event: TabSelectedEvent = TabSelectedEvent(
            location = location,
            availableTabs = getAvailableTabs(),
            isAutoSelected = isAutoSelected,
            loyaltyCreditsEarned = loyalty.earnedPoints,
            isEligibleForRedeeming = loyalty.hasReward
        )
        
        eventsThrottler.post(location.value, event)
    }
}
