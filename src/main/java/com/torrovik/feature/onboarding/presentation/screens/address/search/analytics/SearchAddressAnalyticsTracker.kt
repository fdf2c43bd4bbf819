/*
 * Sends onboarding analytics for the address search screen. The init block starts a collection of
 * the screen state that logs a no-results event. The public callbacks log the completed search
 * step, marking whether a search result was chosen. Instances come only from the nested Factory,
 * which supplies the injected analytics and dispatchers, while the caller supplies the state flows
 * and the coroutine scope that bounds the collection.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search.analytics

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.ViewedNoResultsEvent
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep
import com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The private constructor forces creation through Factory, so each tracker takes its analytics and
 * dispatchers from the Factory that made it.
 */
class SearchAddressAnalyticsTracker private constructor(
    private val uiState: StateFlow<SearchAddressUiState>,
    private val searchTextState: StateFlow<String>,
    private val analytics: Analytics,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
) {

    init {
        // Collection starts at construction, so calling create is enough to begin tracking.
        trackViewedNoResultsEvents()
    }

    fun onAddressSelected() {
        trackCompletedAddressSearchStep(isSearchUsed = true)
    }

    fun onEnterManually() {
        trackCompletedAddressSearchStep(isSearchUsed = false)
    }

    private fun trackViewedNoResultsEvents() {
        // StateFlow emits only values that differ from the last one, so this logs once each time
        // the state becomes a distinct NoResults. It also logs at once if the current state is
        // already NoResults.
        uiState.filterIsInstance<SearchAddressUiState.NoResults>()
            .onEach {
                // The search text is read when the state is handled, not paired with it, so the
                // event records whatever query the text flow holds at that moment.
                analytics.logEvent(
                    ViewedNoResultsEvent(
                        ApplicationLocation.AddressSearchScreen,
                        ApplicationWorkflow.Onboarding,
                        searchTextState.value,
                    ),
                )
            }
            .flowOn(dispatchersProvider.io)
            .launchIn(coroutineScope)
    }

    /**
     * Manual entry and result selection differ only in the searchResultUsed flag.
     */
    private fun trackCompletedAddressSearchStep(isSearchUsed: Boolean) {
        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.AddressSearch,
                searchResultUsed = isSearchUsed,
            ),
        )
    }

    class Factory(
        private val dispatchersProvider: DispatchersProvider,
        private val analytics: Analytics,
    ) {

        fun create(
            uiState: StateFlow<SearchAddressUiState>,
            searchTextState: StateFlow<String>,
            coroutineScope: CoroutineScope,
        ): SearchAddressAnalyticsTracker {
            return SearchAddressAnalyticsTracker(
                uiState = uiState,
                searchTextState = searchTextState,
                analytics = analytics,
                dispatchersProvider = dispatchersProvider,
                coroutineScope = coroutineScope,
            )
        }
    }
}
