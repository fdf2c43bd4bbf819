/*
 * Loads the discovery feed of shops, turns each outcome into a screen state, and keeps sort and
 * filter state in state flows that are combined with the feed stream, so a change to either maps
 * the latest outcome again. UI events arrive as UIAction objects that call an inner receiver. The
 * receiver tracks analytics and emits navigation actions through a shared flow. A load starts in
 * init, on each refresh-delegate trigger and on a refresh click, and each load cancels the
 * previous collection first. The feed key and shop list from the latest success are cached for
 * analytics and for resolving clicked cards.
 */
package com.torrovik.feature.discoverfeed.presentation

import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.dialog.model.IconInfo
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.managers.analytic.event.ShopCardEvent
import com.torrovik.core.ui.shopcard.ShopCardImageSize
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.discoverfeed.domain.model.DiscoveryFeedDomainModel
import com.torrovik.feature.discoverfeed.domain.model.Filter
import com.torrovik.feature.discoverfeed.domain.model.Sort
import com.torrovik.feature.discoverfeed.domain.usecases.GetDiscoveryFeedUseCase
import com.torrovik.feature.discoverfeed.presentation.analytics.AnalyticsDelegate
import com.torrovik.feature.discoverfeed.presentation.command.UIAction
import com.torrovik.feature.discoverfeed.presentation.command.UIActionsReceiver
import com.torrovik.feature.discoverfeed.presentation.model.UIFilter
import com.torrovik.feature.discoverfeed.presentation.state.FiltersState
import com.torrovik.feature.discoverfeed.presentation.state.ScreenState
import com.torrovik.feature.discoverfeed.presentation.state.SortsState
import com.torrovik.feature.discoverfeed.presentation.util.DiscoverFeedRefreshDelegate
import com.torrovik.feature.discoverfeed.presentation.util.FiltersComparator
import com.torrovik.feature.discoverfeed.presentation.util.toUIFilter
import com.torrovik.feature.launchers.SearchScreenLauncher
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.launchers.ShopsOnMapLauncher
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase
import com.torrovik.feature.shop.presentation.ShopMapper
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.providers.connectivity.ConnectivityStateProvider
import com.torrovik.providers.connectivity.ConnectivityStateProvider.ConnectivityState
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedShop
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.torrovik.feature.discoverfeed.presentation.R

internal class DiscoverFeedViewModel(
    private val shopsOnMapLauncher: ShopsOnMapLauncher,
    private val searchScreenLauncher: SearchScreenLauncher,
    private val shopMenuLauncher: ShopMenuLauncher,
    private val getDiscoveryFeedUseCase: GetDiscoveryFeedUseCase,
    private val resources: Resources,
    private val refreshDelegate: DiscoverFeedRefreshDelegate,
    private val addressRepository: AddressRepository,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val featureFlagManager: FeatureFlagManager,
    private val analyticsDelegate: AnalyticsDelegate,
    private val shopMapper: ShopMapper,
) : SliceViewModel() {

    /**
     * Navigation requests sent to the collector of actions; each one carries the launcher it
     * needs.
     */
    interface Action {
        data class OpenShopMenu(val launcher: ShopMenuLauncher, val shopId: Int) : Action
        data class OpenMap(val launcher: ShopsOnMapLauncher) : Action
        data class OpenSearch(val launcher: SearchScreenLauncher) : Action
    }

    /**
     * With the default replay of zero, an action emitted while nothing collects is dropped, and
     * emit suspends until collectors take it, so emitAction runs it in a launched coroutine.
     */
    private val _actions = MutableSharedFlow<Action>()
    val actions: Flow<Action> = _actions.asSharedFlow()

    /**
     * A state flow replays its latest value to new collectors and skips values equal to the
     * current one; it starts in the loading state built at construction.
     */
    private val _screenState = MutableStateFlow<ScreenState>(createLoadingState())
    val screenState: SharedFlow<ScreenState> = _screenState.asSharedFlow()

    /**
     * Reset on every outcome, so it is null after a failure or while loading until the next
     * success.
     */
    private var feedKey: String? = null

    /**
     * Compared by reference, so the viewed-screen event fires once per feed object even when sort
     * or filter changes map the same outcome again.
     */
    private var lastViewedFeed: DiscoveryFeedDomainModel? = null

    private val receiver = Receiver()

    /**
     * Shops of the latest success, used to turn a clicked or viewed card back into its FeedShop;
     * empty after any other outcome.
     */
    private var screenShops: List<FeedShop> = emptyList()
    /**
     * Domain filters in server order; FiltersComparator uses them to restore that order after
     * deselection.
     */
    private var screenFilters: List<Filter> = emptyList()
    private var screenSorts: List<Sort> = emptyList()

    /**
     * Before a feed arrives, enablement reflects only the feature flag; mapFilters later also
     * requires a non-empty list.
     */
    private val _filters = MutableStateFlow(
        FiltersState(filtersEnabled = getFiltersAndSortingEnabled(), filters = emptyList(), scrollToIndex = null),
    )
    private val _sorts = MutableStateFlow(
        SortsState(sortsEnabled = getFiltersAndSortingEnabled(), sorts = emptyList(), selectedSort = 0),
    )

    private var feedJob: Job? = null

    /**
     * The trigger subscription is set up before the first load; every trigger emission restarts
     * the feed through loadFeed.
     */
    init {
        refreshDelegate.refreshTrigger.onEach {
            loadFeed()
        }.launchIn(viewModelScope)

        loadFeed()
    }

    private fun getFiltersAndSortingEnabled(): Boolean {
        return featureFlagManager.isFeatureFlagEnabled(FeatureFlag.DynamicDiscoverFeedPhaseTwo)
    }

    /**
     * Cancelling the old job stops a stale collection from writing state after a refresh. combine
     * emits once every source has emitted; the two state flows always hold a value, so the first
     * emission follows the use case's first outcome. Clearing both lists for each new outcome
     * makes mapSorts and mapFilters rebuild them from that outcome, which drops filter selections
     * but keeps the selectedSort index. Those writes make combine emit again, so processFeedResult
     * can run more than once for one outcome.
     */
    private fun loadFeed() {
        feedJob?.cancel("Refresh feed")
        feedJob = combine(
            getDiscoveryFeedUseCase()
                .onEach {
                    _sorts.value = _sorts.value.copy(sorts = emptyList())
                    _filters.value = _filters.value.copy(filters = emptyList())
                },
            _sorts,
            _filters,
        ) { outcome, sorts, filters -> Triple(outcome, sorts, filters) }
            .onEach { processFeedResult(it.first, it.second, it.third) }
            .launchIn(getSafeViewModelScope())
    }

    private fun processFeedResult(
        domainModelOutcome: Outcome<DiscoveryFeedDomainModel>,
        sortsState: SortsState,
        filtersState: FiltersState,
    ) {
        // Only a success yields a key; failed and loading outcomes set it to null.
        feedKey = (domainModelOutcome as? Outcome.Success<DiscoveryFeedDomainModel>)?.value?.feedKey
        screenShops = (domainModelOutcome as? Outcome.Success<DiscoveryFeedDomainModel>)
            ?.value
            ?.shops
            ?.map { it.shop }
            ?: emptyList()

        // The refresh delegate sees every outcome, loading and failed included, before any state
        // is mapped.
        refreshDelegate.onResponse(domainModelOutcome)

        // Sorts and filters are rebuilt first, but mapScreenState gets the states captured by
        // combine; the rebuilt lists reach the screen on the emission that follows their update.
        mapSorts(domainModelOutcome)
        mapFilters(domainModelOutcome)
        mapScreenState(domainModelOutcome, sortsState, filtersState)
    }

    /**
     * Failed gives an error dialog state and tracks the error; a success with no shops gives
     * Empty; a success with shops gives Loaded; Loading rebuilds the loading state and reads the
     * current city again.
     */
    private fun mapScreenState(domainModelOutcome: Outcome<DiscoveryFeedDomainModel>, sortsState: SortsState, filtersState: FiltersState) {
        val newState = when (domainModelOutcome) {
            is Outcome.Failed -> {
                trackScreenError(domainModelOutcome.throwable)
                createErrorState()
            }

            is Outcome.Success -> {
                val value = domainModelOutcome.value
                when {
                    value.shops.isEmpty() -> {
                        ScreenState.Empty
                    }
                    else -> {
                        if (value !== lastViewedFeed) {
                            lastViewedFeed = value
                            trackViewedSearchMainScreenEvent(value)
                        }

                        // Each feed shop becomes a small-image card that carries the shop's
                        // status.
                        val shopCards = (domainModelOutcome as? Outcome.Success<DiscoveryFeedDomainModel>)?.let {
                            it.value.shops.map { feedShop ->
                                shopMapper.toShopCardModel(
                                    resources,
                                    feedShop.shop,
                                    ShopCardImageSize.small,
                                    feedShop.status,
                                )
                            }
                        }

                        ScreenState.Loaded(
                            shops = shopCards ?: emptyList(),
                            sortsState = sortsState,
                            filtersState = filtersState,
                        )
                    }
                }
            }
            is Outcome.Loading -> {
                createLoadingState()
            }
        }

        _screenState.value = newState
    }

    /**
     * Acts only while the list is empty, so within one outcome the first call fills it and later
     * calls keep it. Sorting is enabled only when the flag is on and the outcome has at least one
     * sort; for a non-success outcome the list stays empty.
     */
    private fun mapSorts(domainModelOutcome: Outcome<DiscoveryFeedDomainModel>) {
        if (_sorts.value.sorts.isEmpty()) {
            val sort = (domainModelOutcome as? Outcome.Success<DiscoveryFeedDomainModel>)
                ?.value
                ?.sorts
                .orEmpty()

            screenSorts = sort
            _sorts.value = _sorts.value.copy(
                sortsEnabled = getFiltersAndSortingEnabled() && screenSorts.isNotEmpty(),
                sorts = screenSorts,
            )
        }
    }

    /**
     * Same rule as mapSorts. The domain list is kept in screenFilters and the UI list is its
     * mapped copy, with every entry in its initial selection state.
     */
    private fun mapFilters(domainModelOutcome: Outcome<DiscoveryFeedDomainModel>) {
        if (_filters.value.filters.isEmpty()) {
            val filters = (domainModelOutcome as? Outcome.Success<DiscoveryFeedDomainModel>)
                ?.value
                ?.filters
                .orEmpty()

            screenFilters = filters
            val mappedFilter = filters.map { it.toUIFilter() }
            _filters.value = _filters.value.copy(
                filtersEnabled = getFiltersAndSortingEnabled() && mappedFilter.isNotEmpty(),
                filters = mappedFilter,
            )
        }
    }

    /**
     * AVAILABLE and UNDEFINED share the generic dialog and LOST gets the no-network one. The when
     * must cover every connectivity state, so a new state needs a branch here.
     */
    private fun createErrorState(): ScreenState.Error {
        return when (connectivityStateProvider.getConnectivityState()) {
            ConnectivityState.AVAILABLE,
            ConnectivityState.UNDEFINED,
            -> {
                val title = resources.getString(R.string.discover_feed_error_generic_label)
                val text = resources.getString(R.string.discover_feed_error_generic_text)

                ScreenState.Error(
                    DialogInfo(
                        false,
                        title = title,
                        text = text,
                        iconInfo = IconInfo(
                            topIcon = R.drawable.ic_alert,
                            description = R.string.discover_feed_error_generic_label,
                        ),
                    ),
                )
            }

            ConnectivityState.LOST -> {
                val title = resources.getString(R.string.discover_feed_error_no_network_label)
                val text = resources.getString(R.string.discover_feed_error_no_network_text)

                ScreenState.Error(
                    DialogInfo(
                        false,
                        title = title,
                        text = text,
                        iconInfo = IconInfo(
                            topIcon = R.drawable.ic_network_issue,
                            description = R.string.discover_feed_error_no_network_label,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * The city is null when no current address exists. The placeholder shows filters only on the
     * feature flag, because no feed is known yet.
     */
    private fun createLoadingState(): ScreenState.Loading {
        val isPlaceholderEnabled = getFiltersAndSortingEnabled()
        return ScreenState.Loading(
            city = addressRepository.getCurrentAddress()?.city,
            filtersEnabled = isPlaceholderEnabled,
        )
    }

    /**
     * Each UIAction calls the receiver method that matches it.
     */
    fun execute(action: UIAction) = action.execute(receiver)

    /**
     * Launching lets non-suspending callers emit; the returned Job is not used by callers here.
     */
    private fun emitAction(action: Action) = getSafeViewModelScope().launch { _actions.emit(action) }

    private inner class Receiver : UIActionsReceiver {
        override fun onSearchClicked() {
            // The feed key may be null before the first successful load.
            analyticsDelegate.trackClickedSearchByQuery(feedKey)
            emitAction(Action.OpenSearch(searchScreenLauncher))
        }

        override fun onMapClicked() {
            analyticsDelegate.trackClickedMapIcon(feedKey)
            emitAction(Action.OpenMap(shopsOnMapLauncher))
        }

        /**
         * The card's shopId must match a shop in screenShops from the latest outcome; first throws
         * NoSuchElementException otherwise. Tracking suspends, so navigation is emitted only after
         * the click event is sent.
         */
        override fun onShopClicked(position: Int, shop: ShopCardModel) {
            getSafeViewModelScope().launch {
                trackShopCardEvent(
                    name = ShopCardEvent.Name.Clicked,
                    feedShop = screenShops.first { it.shopId == shop.shopId.toInt() },
                    position = position,
                )

                emitAction(
                    action = Action.OpenShopMenu(
                        launcher = shopMenuLauncher,
                        shopId = shop.shopId.toInt(),
                    ),
                )
            }
        }

        override fun onShopViewed(position: Int, shop: ShopCardModel) {
            getSafeViewModelScope().launch {
                trackShopCardEvent(
                    name = ShopCardEvent.Name.Viewed,
                    feedShop = screenShops.first { it.shopId == shop.shopId.toInt() },
                    position = position,
                )
            }
        }

        /**
         * Only resume and pause change visibility; other lifecycle events are ignored.
         */
        override fun onLifecycleEvent(event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    dispatchScreenVisibility(true)
                }

                Lifecycle.Event.ON_PAUSE -> {
                    dispatchScreenVisibility(false)
                }

                else -> {
                    // Nothing
                }
            }
        }

        /**
         * Both delegates are told in order inside one coroutine, refresh delegate first.
         */
        private fun dispatchScreenVisibility(isVisible: Boolean) = getSafeViewModelScope().launch {
            refreshDelegate.onScreenVisibilityChanged(isVisible)
            analyticsDelegate.onScreenVisibilityChanged(isVisible)
        }

        /**
         * Restarts the whole load, cancelling any collection still running.
         */
        override fun onRefreshClicked() {
            loadFeed()
        }

        /**
         * A sort not in the current list gives selectedSort -1.
         */
        override fun onSortClicked(sort: Sort) {
            _sorts.value = _sorts.value.copy(
                selectedSort = _sorts.value.sorts.indexOf(sort),
            )
        }

        override fun onFilterClicked(filter: UIFilter) {
            // The clicked filter must equal the stored entry, including its selected flag, for
            // toggleFilter to remove it.
            _filters.value = _filters.value.toggleFilter(filter)
        }

        /**
         * Analytics receive the domain filters that were selected before clearing. All entries are
         * then deselected, put back in server order and scrolled to the start.
         */
        override fun onClearFilters() {
            analyticsDelegate.onClearFilters(_filters.value.filters.filter { it.selected }.map { it.filter })

            val filters = _filters.value
                .filters
                .map { f -> f.copy(selected = false) }
                .toMutableList()
                .apply { sortWith(FiltersComparator(screenFilters)) }

            _filters.value = _filters.value.copy(
                filters = filters,
                scrollToIndex = 0,
            )
        }
    }

    /**
     * Selected filters stay at the front of the list. Deselecting puts the filter back as
     * unselected and sorts the whole list into server order, with no scroll target. Selecting
     * inserts it just after the last selected entry of the original list and scrolls there.
     * Example: [A*, B*, C, D] with D clicked gives 1 + 1 = 2, so the list becomes [A*, B*, D*, C]
     * and scrollToIndex is 2; with nothing selected the index is -1 + 1 = 0, the front.
     */
    private fun FiltersState.toggleFilter(filter: UIFilter): FiltersState {
        var selectedIndex: Int? = null
        val newFilters = filters
            .toMutableList()
            .apply { remove(filter) }
            .apply {
                if (filter.selected) {
                    add(filter.copy(selected = false))
                    sortWith(FiltersComparator(screenFilters))
                } else {
                    // `filters` here is the receiver's original list, because the mutable list has
                    // no property of that name.
                    selectedIndex = filters.indexOfLast { it.selected } + 1
                    add(selectedIndex!!, filter.copy(selected = true))
                }
            }

        return copy(filters = newFilters, scrollToIndex = selectedIndex)
    }

    /**
     * Every card event reports the vertical shop collection module type, no module key, title or
     * search string, positionInFeed 0, and an empty string when no feed key is known.
     */
    private suspend fun trackShopCardEvent(
        name: ShopCardEvent.Name,
        feedShop: FeedShop,
        position: Int,
    ) {
        analyticsDelegate.trackShopCard(
            params = TrackShopCardEventUseCase.Params(
                shop = feedShop,
                position = position,
                moduleType = FeedContentType.SHOP_COLLECTION_VERTICAL.value,
                moduleKey = null,
                moduleTitle = null,
                searchString = null,
                feedKey = feedKey ?: "",
                positionInFeed = 0,
                analyticsLocation = ApplicationLocation.SearchMainScreen,
                eventName = name,
            ),
        )
    }

    /**
     * Launched so mapScreenState stays non-suspending; the tracking call runs after the state is
     * set.
     */
    private fun trackViewedSearchMainScreenEvent(domainModel: DiscoveryFeedDomainModel) = getSafeViewModelScope().launch {
        analyticsDelegate.trackViewedSearchMainScreenEvent(domainModel)
    }

    /**
     * Fire-and-forget like the viewed event; the error state is set whether or not tracking
     * finishes.
     */
    private fun trackScreenError(error: Throwable) = getSafeViewModelScope().launch {
        analyticsDelegate.onScreenError(error)
    }
}
