/*
 * Reports the discover feed's user actions and load errors through analytics use cases and the
 * Analytics logger. isScreenVisible and lastFeed are shared by trackViewedSearchMainScreenEvent
 * and onScreenVisibilityChanged, so a feed that loads before the screen shows is still reported
 * once it shows. The other methods pass their input through with the fixed location.
 */
package com.torrovik.feature.discoverfeed.presentation.analytics

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.AnalyticsConstants
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.usecases.TrackFeedLoadingExceptionUseCase
import com.torrovik.feature.discoverfeed.domain.model.DiscoveryFeedDomainModel
import com.torrovik.feature.discoverfeed.domain.model.Filter
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase

/**
 * Sends the discover feed's analytics events; every event is reported from the search main screen.
 * The viewed-screen event is sent for a loaded feed only while the screen is visible, and again
 * for the last loaded feed each time the screen becomes visible.
 */
class AnalyticsDelegate(
    private val trackClickedMapIconEventUseCase: TrackClickedMapIconEventUseCase,
    private val trackClickedSearchByQueryEventUseCase: TrackClickedSearchByQueryEventUseCase,
    private val trackShopCardEventUseCase: TrackShopCardEventUseCase,
    private val trackViewedSearchMainScreenEventUseCase: TrackViewedSearchMainScreenEventUseCase,
    private val trackFeedLoadingExceptionUseCase: TrackFeedLoadingExceptionUseCase,
    private val analytics: Analytics,
) {
    /**
     * Starts false, so a feed loaded before the first visibility change is stored but not
     * reported.
     */
    private var isScreenVisible = false
    /**
     * Never cleared; becoming hidden keeps it, so each later return to visible reports it again.
     */
    private var lastFeed: DiscoveryFeedDomainModel? = null

    /**
     * A null feed key is sent as an empty string.
     */
    fun trackClickedSearchByQuery(feedKey: String?) =
        trackClickedSearchByQueryEventUseCase.invoke(LOCATION, feedKey.orEmpty())

    fun trackClickedMapIcon(feedKey: String?) =
        trackClickedMapIconEventUseCase.invoke(LOCATION, feedKey.orEmpty())

    suspend fun trackShopCard(params: TrackShopCardEventUseCase.Params) = trackShopCardEventUseCase(params)

    /**
     * Example: a feed arriving while hidden is only stored; a later
     * onScreenVisibilityChanged(true) sends it then.
     */
    fun trackViewedSearchMainScreenEvent(feed: DiscoveryFeedDomainModel) {
        lastFeed = feed
        if (isScreenVisible) {
            trackViewedSearchMainScreenEventUseCase.invoke(feed.toViewedMainScreenEventParams())
        }
    }

    /**
     * Becoming hidden only records the flag and sends nothing.
     */
    fun onScreenVisibilityChanged(isVisible: Boolean) {
        isScreenVisible = isVisible
        if (isVisible) {
            lastFeed?.let { trackViewedSearchMainScreenEventUseCase.invoke(it.toViewedMainScreenEventParams()) }
        }
    }

    /**
     * Each removed filter becomes a map of its id and display name; an empty list still logs the
     * event with no entries.
     */
    fun onClearFilters(removedFilters: List<Filter>) = analytics.logEvent(
        ClickedClearFiltersEvent(
            location = LOCATION,
            removedFilters = removedFilters.map {
                mapOf(
                    AnalyticsConstants.Searching.ID to it.id,
                    AnalyticsConstants.Searching.NAME to it.displayName,
                )
            },
        ),
    )

    fun onScreenError(error: Throwable) =
        trackFeedLoadingExceptionUseCase(error, LOCATION, null, true)

    private companion object {
        val LOCATION = ApplicationLocation.SearchMainScreen
    }
}
