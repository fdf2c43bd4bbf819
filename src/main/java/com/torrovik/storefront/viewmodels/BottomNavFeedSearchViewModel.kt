/*
 * Loads the search tab's feed for the user's current address, puts a search box item listing
 * nearby shops at the top, and hands the result to the view as an action. getFeedData drives one
 * flow: resolve an address, fetch the search feed, report market metrics, insert the search box,
 * then store, present and track the response and mark the refresh as done. The stored response is
 * shared with onFeedItemViewed, which does nothing until a load has succeeded. shouldShowFeed
 * folds the loading, no-shops, error and address-required flags into one visibility value.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.core.usecases.IdentifyMarketMetricsRxUseCase
import com.torrovik.core.usecases.TrackFeedLoadingExceptionUseCase
import com.torrovik.core.usecases.TrackOnViewedMSSWithLoyaltySummaryRxUseCase
import com.torrovik.core.util.ScreenTrackHelper
import com.torrovik.core.util.extensions.getShopsFromResponse
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.shop.SearchBoxData
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.usecases.shop.TrackViewedShopCollectionUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Key given to the search box feed item that is inserted at the top of the feed.
 */
private const val FEED_CONTENT_SEARCH_BOX_HUCK_EXPERIENCE_NAME = "feed-search-box"
/**
 * Cap on shops passed to the search box; for example, a response with 80 shops yields a list of
 * the first 50.
 */
private const val FEED_MAX_SEARCH_SHOKS = 50

class BottomNavFeedSearchViewModel(
    application: StorefrontApplication,
    private val trackFeedLoadingExceptionUseCase: TrackFeedLoadingExceptionUseCase,
    private val identifyMarketMetricsUseCase: IdentifyMarketMetricsRxUseCase,
    trackOnViewedMSSWithLoyaltySummaryUseCase: TrackOnViewedMSSWithLoyaltySummaryRxUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val trackViewedShopCollectionUseCase: TrackViewedShopCollectionUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val addressRepository: AddressRepository,
    private val getAddressWithCompleteDetailsUseCase: GetAddressWithCompleteDetailsUseCase,
) : BottomNavBaseFeedViewModel<FeedResponse>(
        application = application,
        featureFlagManager = featureFlagManager,
        trackOnViewedMSSWithLoyaltySummaryUseCase = trackOnViewedMSSWithLoyaltySummaryUseCase,
    ) {
    /**
     * Last successfully loaded response. It is null before the first load and is cleared again
     * when a load fails.
     */
    private var feedResponse: FeedResponse? = null
    /**
     * Collection started by the latest getFeedData call. It is cancelled before a new one starts,
     * so only one address flow is collected at a time.
     */
    private var feedJob: Job? = null
    /**
     * Gets track as its callback and is given each load outcome in getFeedData.
     */
    val internalScreenTrackHelper = ScreenTrackHelper(::track)

    val screenTrackHelper: LifecycleObserver = internalScreenTrackHelper

    /**
     * Set to true when no usable address could be found, and reset to false by resetErrorStates.
     */
    private val _showAddressRequiredComponent = MutableLiveData(false)
    val showAddressRequiredComponent: LiveData<Boolean>
        get() = _showAddressRequiredComponent

    init {
        observeCTAButtonPadding(CartCTAButtonPaddingUseCase.Screen.PlainScreen)
    }

    /**
     * The feed is shown only while all four flags are false. Because of combine, nothing is
     * emitted until each of the four LiveData has produced a value.
     */
    val shouldShowFeed: LiveData<Boolean> =
        combine(
            isLoading.asFlow(),
            noShopsFound.asFlow(),
            errorLoadingFeed.asFlow(),
            showAddressRequiredComponent.asFlow(),
        ) { isLoading, hasNoShopsFound, errorLoadingFeed, showAddressRequiredComponent
            ->
            !isLoading && !hasNoShopsFound && !errorLoadingFeed && !showAddressRequiredComponent
        }.asLiveData()

    override fun getFeedData() {
        isLoading.postValue(true)
        resetErrorStates()

        // A reload replaces the previous collection instead of running alongside it.
        feedJob?.cancel()
        feedJob = addressRepository.currentAddressFlow
            .map { currentAddress ->
                // Use the current address only when both latitude and longitude are
                // present; otherwise ask the use case for an address with complete details.
                currentAddress?.takeIf {
                    // An address with a latitude but no longitude still falls through to the use
                    // case.
                    currentAddress.latitude != null &&
                        currentAddress.longitude != null
                } ?: getAddressWithCompleteDetailsUseCase.invoke()
            }
            .onEach {
                // Without an address, stop loading and show the address required component.
                if (it == null) {
                    // The null address is then removed by filterNotNull, so no feed request is
                    // made, while collection keeps waiting for the next address.
                    isLoading.postValue(false)
                    _showAddressRequiredComponent.postValue(true)
                }
            }
            .filterNotNull()
            .map { address ->
                var feedResponse =
                    feedRepository.getSearchFeedHome(
                        longitude = address.longitude,
                        latitude = address.latitude,
                        isDelivery = isDelivery(),
                    ).await()

                // The metrics report must finish before the search box is added; if it fails, the
                // error goes to catch just as a failed feed request does.
                identifyMarketMetricsUseCase.invoke(feedResponse).await()
                feedResponse = includeSearchBoxInFeedResponse(feedResponse)
                return@map feedResponse
            }
            .flowOn(dispatchersProvider.main)
            .onEach { data ->
                isLoading.postValue(false)
                // Stored before presentation so that item-view tracking can find the response as
                // soon as items appear.
                this.feedResponse = data
                presentData(data)
                internalScreenTrackHelper.setData(Outcome.Success(data))
                refreshHandler.setRefreshExecuted(data)
            }
            .catch { throwable ->
                isLoading.postValue(false)
                // After catch runs, the flow has ended, so later address changes do not reload the
                // feed until getFeedData is called again.
                feedResponse = null
                mapFeedError(throwable)
                internalScreenTrackHelper.setData(Outcome.Failed(throwable))
            }.launchIn(safeViewModelScope)
    }

    override fun presentData(data: FeedResponse) {
        mActions.postValue(Action.GenerateFeedSearchModules(data))
    }

    /**
     * Changes the given response in place and returns the same object. Building the shop list can
     * also set the no-shops flag.
     */
    fun includeSearchBoxInFeedResponse(feedResponse: FeedResponse): FeedResponse {
        val feedContents = feedResponse.feedContent?.toMutableList() ?: mutableListOf()
        val searchBoxFeedItem =
            FeedContent(
                type = FeedContentType.SEARCH_BOX,
                key = FEED_CONTENT_SEARCH_BOX_HUCK_EXPERIENCE_NAME,
                feedData =
                    SearchBoxData(
                        hint = app.getString(R.string.hint_search_pizzerias),
                        shouldSetMargin = false,
                        enableMapExpandLayout = true,
                        shopList = getShopsFromResponse(feedResponse),
                    ),
            )
        // Index 0 puts the search box ahead of every item from the server.
        feedContents.add(0, searchBoxFeedItem)
        feedResponse.feedContent = feedContents
        return feedResponse
    }

    /**
     * Runs on the io dispatcher, and runCatching stops a failed tracking call from reaching the
     * view model scope.
     */
    private fun track(data: Outcome<FeedResponse>) {
        viewModelScope.launch(dispatchersProvider.io) {
            runCatching {
                when (data) {
                    // A loading outcome produces no tracking event.
                    Outcome.Loading -> {}
                    is Outcome.Failed -> {
                        trackFeedLoadingExceptionUseCase.invoke(
                            throwable = data.throwable,
                            location = ApplicationLocation.SearchMainScreen,
                            element = null,
                            isViewedByUser = true,
                        )
                    }

                    is Outcome.Success -> {
                        trackOnViewMSSWithLoyaltySummary(data.value, ApplicationLocation.SearchMainScreen)
                    }
                }
            }
        }
    }

    fun onFeedItemViewed(
        feedContent: FeedContent<*>,
        feedKey: String,
        positionInFeed: Int,
    ) {
        // Views reported before a successful load, or after a failed one, are dropped.
        val feedResponse = this.feedResponse ?: return
        trackViewedShopCollectionUseCase.invoke(
            TrackViewedShopCollectionUseCase.Params(
                feedResponse = feedResponse,
                location = ApplicationLocation.SearchMainScreen,
                feedContent = feedContent,
                feedKey = feedKey,
                positionInFeed = positionInFeed,
            ),
        )
    }

    /**
     * As a side effect, an empty shop list sets the no-shops flag, which hides the feed through
     * shouldShowFeed. This method never sets the flag back to false.
     */
    fun getShopsFromResponse(feedResponse: FeedResponse): List<SearchShop> {
        val shops = feedResponse.getShopsFromResponse
        if (shops.isEmpty()) {
            updateNoShopFound(true)
        }
        return shops.take(FEED_MAX_SEARCH_SHOKS)
    }

    /**
     * Also clears the address-required flag, so each reload starts with that component hidden
     * until the address check runs again.
     */
    override fun resetErrorStates() {
        super.resetErrorStates()
        _showAddressRequiredComponent.postValue(false)
    }
}
