/*
 * Runs a text search over the shop feed and turns each result into screen state. Typed text is
 * saved in the SavedStateHandle, and the resulting state flow is debounced before it reaches
 * executeSearch. executeSearch either clears the screen or starts query, which chains address
 * lookup, feed search and market metrics. hasFeedSearchShopsToShow then maps the response to a
 * SearchState, and setState maps that state onto the visibility LiveData. The same response is
 * kept for analytics and item-view tracking, and transition and location callbacks feed one-shot
 * actions and the stored location.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.location.Location
import android.transition.Transition
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.repositories.feed.FeedRepository
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEventNames
import com.torrovik.core.usecases.IdentifyMarketMetricsRxUseCase
import com.torrovik.core.util.extensions.getShopsFromResponse
import com.torrovik.core.util.extensions.sumUpOpenedDeliveryShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpOpenedPickupShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpOpenedShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpPausedShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpShopsToShowInFeed
import com.torrovik.core.util.extensions.sumUpTotalShops
import com.torrovik.core.util.extensions.getModulesKeys
import com.torrovik.core.util.extensions.getPreloadedShopsIdsString
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.extractKeyType
import com.torrovik.remote.models.shop.newShippingType
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.shop.TrackViewedShopCollectionUseCase
import com.torrovik.storefront.util.extension.alwaysPostValue
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel
import com.torrovik.storefront.viewmodels.util.FindMeHandler
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Implements FindMeListener to receive a found location, and TransitionListener so keyboard focus
 * is requested only after the entry transition ends.
 */
class SearchViewModel(
    resources: Resources,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val loyalty: Loyalty,
    private val feedRepository: FeedRepository,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val analytics: Analytics,
    private val identifyMarketMetricsUseCase: IdentifyMarketMetricsRxUseCase,
    private val trackViewedShopCollectionUseCase: TrackViewedShopCollectionUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val dispatchersProvider: DispatchersProvider
) : BaseDIViewModel(), FindMeHandler.FindMeListener, Transition.TransitionListener {
    /**
     * One-shot commands for the view, delivered through actions.
     */
    sealed class Action {
        data class FeedSearchResult(val feedSearchResponse: FeedResponse, val searchString: String) : Action()
        data object None : Action()
        data object FocusKeyboard : Action()
        data object FinishActivity : Action()
        data object CheckPermissionsEnabled : Action()
        data object ClearFeed : Action()
        data class SetSearchText(val queryText: String) : Action()
    }

    companion object {
        const val KEY_SEARCHED_QUERY = "searchedQueryKey"
        /**
         * Queries shorter than this never reach the network, so "pi" clears the feed while "piz"
         * searches.
         */
        private const val MIN_SEARCH_QUERY_LENGTH = 3
        /**
         * Each new query within 500 ms restarts the wait, so typing "pizza" quickly yields a
         * single search for "pizza".
         */
        private const val SEARCH_REQUEST_DEBOUNCE = 500L
    }

    /**
     * Set only in onLocationFound; query takes its coordinates from the user's current address
     * instead.
     */
    var userLocation: DiscoverSearchShopsRequest.Location? = null

    private val _actions = MutableLiveData<Action>()
    val actions: LiveData<Action> get() { return _actions }

    private val _searchBoxProgressBarVisible = MutableLiveData<Boolean>().default(false)
    val searchBoxProgressBarVisible: LiveData<Boolean> = _searchBoxProgressBarVisible

    private val _clearSearchTextIndicatorVisible = MutableLiveData<Boolean>().default(false)
    val clearSearchTextIndicatorVisible: LiveData<Boolean> = _clearSearchTextIndicatorVisible

    private val _networkErrorCardVisible = MutableLiveData<Boolean>().default(false)
    val networkErrorCardVisible: LiveData<Boolean> = _networkErrorCardVisible

    private val _showAddressRequiredComponent = MutableLiveData<Boolean>().default(false)
    val showAddressRequiredComponent: LiveData<Boolean> = _showAddressRequiredComponent

    private val _noResultsCardVisible = MutableLiveData<Boolean>().default(false)
    val noResultsCardVisible: LiveData<Boolean> = _noResultsCardVisible

    private val _entryInfoContainerVisible = MutableLiveData<Boolean>().default(false)
    val entryInfoContainerVisible: LiveData<Boolean> = _entryInfoContainerVisible

    private val _searchEditTextHint = MutableLiveData<String>().default(resources.getString(R.string.hint_search_pizzerias))
    val searchEditTextHint: LiveData<String> = _searchEditTextHint

    private val _isSearchEditTextClickable = MutableLiveData<Boolean>().default(false)
    val isSearchEditTextClickable: LiveData<Boolean> = _isSearchEditTextClickable

    private val _feedSearchResultVisible = MutableLiveData<Boolean>().default(false)
    val feedSearchResultVisible: LiveData<Boolean> = _feedSearchResultVisible

    /**
     * Becomes true in onTransitionEnd and is never reset in this class.
     */
    var elementTransitionDone: Boolean = false

    /**
     * Written by setState and read by updateSearchBoxIndicator to choose between the progress bar
     * and the clear button.
     */
    var currentState: SearchState = SearchState.EMPTY

    /**
     * The single source of the query text: onSearchQueryChanged writes it, the init observer reads
     * it, and because it lives in the SavedStateHandle it survives recreation, starting as "".
     */
    val searchedQueryFlow = savedStateHandle.getStateFlow(KEY_SEARCHED_QUERY, "")
    /**
     * Last response passed to hasFeedSearchShopsToShow; cleared on error so onFeedItemViewed stops
     * tracking.
     */
    private var feedResponse: FeedResponse? = null
    /**
     * Kept so executeSearch can cancel a running request before it starts another.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Read at request time, so a shipping type change affects the next search.
     */
    private val isDelivery: Boolean
        get() = cartManager.shippingType.newShippingType == ShippingType.DELIVERY

    enum class SearchState {
        EMPTY,
        PENDING,
        ADDRESS_REQUIRED,
        FINISHED_ERROR,
        FINISHED_SUCCESS,
        FINISHED_SUCCESS_NO_RESULTS,
        FINISHED_SUCCESS_FEED_SEARCH,
    }

    /**
     * The restored text is posted first; the collector then also receives the current flow value,
     * so a restored query is searched again after the 500 ms debounce.
     */
    init {
        setInitialSearchQuery()
        observeSearchQueryChanges()
    }

    private fun setInitialSearchQuery() {
        // An empty string means nothing was saved, so no SetSearchText is sent.
        val searchedQuery: String? = searchedQueryFlow.value.takeIf { it.isNotEmpty() }
        searchedQuery?.let { _actions.alwaysPostValue(Action.SetSearchText(it)) }
    }

    @OptIn(FlowPreview::class)
    private fun observeSearchQueryChanges() {
        // Collects on the default dispatcher, so executeSearch and setState run off the main
        // thread, which is why they use postValue.
        viewModelScope.launch(dispatchersProvider.default) {
            searchedQueryFlow
                .debounce(SEARCH_REQUEST_DEBOUNCE)
                .collect { queryString -> executeSearch(queryString) }
        }
    }

    /**
     * PENDING hides only the error and address cards, so earlier results stay visible while
     * loading. Every other state goes through setViewVisibility, which resets all seven flags, so
     * updateSearchBoxIndicator must run afterwards to restore the search box indicator.
     */
    fun setState(searchState: SearchState) {
        when (searchState) {
            SearchState.PENDING -> {
                _networkErrorCardVisible.postValue(false)
                _showAddressRequiredComponent.postValue(false)
            }
            SearchState.EMPTY -> setViewVisibility(infoContainerVisible = true)
            SearchState.ADDRESS_REQUIRED -> setViewVisibility(addressRequiredVisible = true)
            SearchState.FINISHED_ERROR -> setViewVisibility(errorCardVisible = true)
            SearchState.FINISHED_SUCCESS -> setViewVisibility()
            SearchState.FINISHED_SUCCESS_NO_RESULTS -> setViewVisibility(noResultsCardVisible = true)
            SearchState.FINISHED_SUCCESS_FEED_SEARCH -> setViewVisibility(searchResultsVisible = true)
        }
        currentState = searchState
    }

    /**
     * Posts every flag; any argument that is left out is posted as false.
     */
    private fun setViewVisibility(
        errorCardVisible: Boolean = false,
        addressRequiredVisible: Boolean = false,
        noResultsCardVisible: Boolean = false,
        searchResultsVisible: Boolean = false,
        infoContainerVisible: Boolean = false,
        clearSearchIndicatorVisible: Boolean = false,
        progressBarVisible: Boolean = false
    ) {
        _networkErrorCardVisible.postValue(errorCardVisible)
        _showAddressRequiredComponent.postValue(addressRequiredVisible)
        _noResultsCardVisible.postValue(noResultsCardVisible)
        _feedSearchResultVisible.postValue(searchResultsVisible)
        _entryInfoContainerVisible.postValue(infoContainerVisible)
        _clearSearchTextIndicatorVisible.postValue(clearSearchIndicatorVisible)
        _searchBoxProgressBarVisible.postValue(progressBarVisible)
    }

    /**
     * For non-blank text exactly one indicator shows: the progress bar while PENDING and the clear
     * button in any other state. For example, FINISHED_ERROR with "pizza" shows the clear button.
     */
    fun updateSearchBoxIndicator(queryText: String) {
        if (queryText.isBlank()) {
            _searchBoxProgressBarVisible.postValue(false)
            _clearSearchTextIndicatorVisible.postValue(false)
        } else {
            _searchBoxProgressBarVisible.postValue(currentState == SearchState.PENDING)
            _clearSearchTextIndicatorVisible.postValue(currentState != SearchState.PENDING)
        }
    }

    fun onSearchQueryChanged(newQuery: String) {
        // Writing here updates searchedQueryFlow, which feeds the debounced search.
        savedStateHandle[KEY_SEARCHED_QUERY] = newQuery
    }

    /**
     * Address, then feed search, then market metrics, then the result on the main thread.
     * doFinally hides the progress bar on success, on error and on dispose.
     */
    private fun query(queryString: String) {
        autoDispose(
            userManager.getCurrentAddressWithCompleteDetails().flatMap { address ->
                if (address.latitude != null && address.longitude != null) {
                    // Longitude is passed before latitude.
                    feedRepository.getFeedSearchByQuery(address.longitude, address.latitude, queryString, isDelivery)
                } else {
                    // Without coordinates the chain switches to Single.never(), so neither
                    // callback runs and the stream stays open until executeSearch disposes it.
                    setState(SearchState.ADDRESS_REQUIRED)
                    Single.never()
                }
            }
                .flatMap { identifyMarketMetricsUseCase(it) }
                .doFinally { _searchBoxProgressBarVisible .postValue(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasFeedSearchShopsToShow(queryString, it)

                }, {
                    // Dropping the stored response keeps item tracking from reporting stale data;
                    // the indicator then shows the clear button for a non-blank query.
                    feedResponse = null
                    setState(SearchState.FINISHED_ERROR)
                    updateSearchBoxIndicator(queryString)

                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Failed to execute feed search")
                        throwable = it
                    }
                })
                .also { searchDisposable = it }
        )
    }

    /**
     * The response is stored before any check, so tracking works even when there are no results.
     */
    fun hasFeedSearchShopsToShow(queryString: String, feedResponse: FeedResponse) {
        this.feedResponse = feedResponse

        // A null or empty feedContent returns early, which skips the indicator update, the
        // FeedSearchResult action and analytics.
        if (!feedResponse.feedContent.orEmpty().isNotEmpty()) {
            setState(SearchState.FINISHED_SUCCESS_NO_RESULTS)
            return
        }

        // With content present: shops give FEED_SEARCH, a query under 3 characters gives EMPTY,
        // and otherwise NO_RESULTS. For example, modules without shops for "pizza" give
        // NO_RESULTS.
        val newState = when {
            feedResponse.getShopsFromResponse.isNotEmpty() -> SearchState.FINISHED_SUCCESS_FEED_SEARCH
            queryString.length < MIN_SEARCH_QUERY_LENGTH -> SearchState.EMPTY
            else -> SearchState.FINISHED_SUCCESS_NO_RESULTS
        }

        setState(newState)
        updateSearchBoxIndicator(queryString)
        // Posted for every state chosen above, so the view receives the response even when it
        // shows no results.
        _actions.alwaysPostValue(Action.FeedSearchResult(feedResponse, queryString))

        sendViewedMainScreenEvent(feedResponse, feedResponse.feedContent.orEmpty())
    }
    /**
     * Counts come from FeedResponse extensions, and numOfModules is the size of the list passed
     * in. The searchString is the current flow value, which may already differ from the query that
     * produced the response.
     */
    fun sendViewedMainScreenEvent(feedResponse: FeedResponse, feedContent: List<FeedContent<*>>) {
        analytics.logEvent(
            ViewedMainScreenEvent(
                event = ViewedMainScreenEventNames.ViewedSearchMainScreen,
                location = ApplicationLocation.SearchByQueryScreen,
                key = feedResponse.extractKeyType(),
                numOfModules = feedContent.size,
                numPreloadedShops = feedResponse.sumUpShopsToShowInFeed,
                numOfTotalShops = feedResponse.sumUpTotalShops,
                numOfPreloadedOpenedShops = feedResponse.sumUpOpenedShopsToShowInFeed,
                numOfPreloadedPausedShops = feedResponse.sumUpPausedShopsToShowInFeed,
                numOfPreloadedOpenedPickupShops = feedResponse.sumUpOpenedPickupShopsToShowInFeed,
                numOfPreloadedOpenedDeliveryShops = feedResponse.sumUpOpenedDeliveryShopsToShowInFeed,
                preloadedModuleKeys = feedResponse.getModulesKeys,
                feedVersion = 1,
                rewardPointsEarned = loyalty.earnedPoints,
                eligibleForRedeeming = loyalty.hasReward,
                preloadedShopIds = feedResponse.getPreloadedShopsIdsString,
                searchString = searchedQueryFlow.value,
                orderShippingType = shippingTypeRepository.getShippingType().name.lowercase()
            )
        )
    }

    /**
     * Searches the current text at once, bypassing the debounce.
     */
    fun reload() {
        val queryText = searchedQueryFlow.value

        executeSearch(queryText)
    }

    /**
     * Disposing first stops a late response for an older query from overwriting the new state.
     * Blank text such as "   " (3 characters) takes the clear branch, as does "ab"; "abc"
     * searches.
     */
    internal fun executeSearch(queryString: String) {
        searchDisposable?.dispose()
        if (queryString.isNotBlank() && queryString.length >= MIN_SEARCH_QUERY_LENGTH) {
            setState(SearchState.PENDING)
            updateSearchBoxIndicator(queryString)
            query(queryString)
        } else {
            _actions.alwaysPostValue(Action.ClearFeed)
            setState(SearchState.EMPTY)
            // Passing "" hides both indicators whatever text is actually shown.
            updateSearchBoxIndicator("")
        }
    }

    fun onClickCancel() {
        _actions.postValue(Action.FinishActivity)
    }

    fun onClearTextClick() {
        // Only the views change here; the saved query text stays as it is.
        setState(SearchState.EMPTY)
    }

    override fun onStop() {
        super.onStop()
        // An observer that becomes active again receives None instead of replaying the last
        // command, such as FinishActivity.
        _actions.value = Action.None
    }

    override fun onPermissionRequested() {
        // no-op
    }

    override fun onLocationFound(address: Address, location: Location) {
        // Stored with longitude first, matching the request model's argument order.
        userLocation = DiscoverSearchShopsRequest.Location(location.longitude, location.latitude)
    }

    override fun onTransitionStart(transition: Transition) {
        // no-op
    }

    override fun onTransitionEnd(transition: Transition) {
        elementTransitionDone = true
        // Once the transition finishes, the view is asked to check permissions and then focus the
        // keyboard.
        _actions.postValue(Action.CheckPermissionsEnabled)
        _actions.alwaysPostValue(Action.FocusKeyboard)
    }

    override fun onTransitionCancel(transition: Transition) {
        // no-op
    }

    override fun onTransitionPause(transition: Transition) {
        // no-op
    }

    override fun onTransitionResume(transition: Transition) {
        // no-op
    }

    fun onFeedItemViewed(
        feedContent: FeedContent<*>,
        feedKey: String,
        positionInFeed: Int
    ) {
        // Tracking does nothing until a response has been stored; the current query text goes
        // along with each event.
        val feedResponse = feedResponse ?: return

        trackViewedShopCollectionUseCase(
            TrackViewedShopCollectionUseCase.Params(
                feedResponse,
                ApplicationLocation.SearchByQueryScreen,
                feedContent,
                feedKey,
                positionInFeed,
                searchedQueryFlow.value
            )
        )
    }
}
