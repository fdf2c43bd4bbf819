/*
 * Debounces menu search analytics. Each call with a query longer than three characters cancels the
 * previously scheduled job and launches a new one on the given scope. That job waits one second,
 * then logs the query, the product ids with their count, and the screen location. Only the last
 * query within a second is logged.
 */
package com.torrovik.feature.shopmenu.analytics.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.shopmenu.analytics.events.SearchedMenuEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrackSearchedMenuEventUseCase(
    private val analytics: Analytics,
    private val dispatchersProvider: DispatchersProvider,
) {
    /**
     * Pending debounce job, shared by every call on this instance.
     */
    private var _job: Job? = null

    fun invoke(
        query: String,
        shopId: Int?,
        productIds: List<Int>,
        scope: CoroutineScope,
        isSearchScreenVisible: Boolean
    ) {
        // Short queries return before cancelling, so a call with "piz" (3) leaves a pending job
        // for "pizz" (4) running.
        if (query.length <= SEARCH_ANALYTICS_MIN_LENGTH) return

        _job?.cancel()

        _job = scope.launch(dispatchersProvider.default) {
            delay(SEARCH_ANALYTICS_DELAY_IN_MILLIS)
            val mapApplicationLocation =
                if (isSearchScreenVisible) {
                    ApplicationLocation.MenuSearchScreen
                } else {
                    ApplicationLocation.MenuScreen
                }

            analytics.logEvent(
                SearchedMenuEvent(
                    shopId = shopId,
                    searchString = query,
                    numberOfProducts = productIds.size,
                    productIds = productIds,
                    location = mapApplicationLocation
                )
            )
        }
    }

    private companion object {
        const val SEARCH_ANALYTICS_MIN_LENGTH = 3
        const val SEARCH_ANALYTICS_DELAY_IN_MILLIS = 1_000L // 1 second
    }
}
