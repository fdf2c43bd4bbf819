/*
 * Drives an address search screen: each change to the search text goes to the autocomplete
 * manager, and each result it emits becomes a UI state that the screen observes. Only the newest
 * query's flow is collected, so a new keystroke drops the search still running for the old text.
 * Connection callbacks from the delegate stop the search when the connection is lost and restart
 * it when it returns. While the connection is lost, any result other than Searching shows the
 * offline state. Picking a suggestion first checks it with a place-ID lookup, then either opens
 * the confirm route or shows an error state.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search

import androidx.lifecycle.viewModelScope
import com.torrovik.core.exceptions.GeocodeException
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.autocompleteaddress.domain.manager.AutoCompleteAddressManager
import com.torrovik.feature.autocompleteaddress.domain.models.AutoCompleteAddress
import com.torrovik.feature.onboarding.presentation.models.AddressSearchResult
import com.torrovik.feature.onboarding.presentation.navigation.destination.ConfirmAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.ManualAddress
import com.torrovik.feature.onboarding.presentation.screens.address.search.analytics.SearchAddressAnalyticsTracker
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate
import com.torrovik.navigation.NavigationCommand
import com.torrovik.navigation.toForwardCommand
import com.torrovik.navigation.NavigationManager
import com.torrovik.navigation.utils.NavArgsToUriConverter
import com.torrovik.providers.connectivity.ConnectivityStateProvider
import com.torrovik.providers.userinfo.UserInfoProvider
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SearchAddressViewModel(
    private val autoCompleteAddressManager: AutoCompleteAddressManager,
    private val dispatchersProvider: DispatchersProvider,
    private val navigationManager: NavigationManager,
    private val navArgsToUriConverter: NavArgsToUriConverter,
    private val userInfoProvider: UserInfoProvider,
    connectionStateDelegateFactory: ConnectionStateDelegate.Factory,
    analyticsTrackerFactory: Provider<SearchAddressAnalyticsTracker.Factory>,
) : SliceViewModel(), ConnectionStateDelegate.ConnectionStateHandler {

    /**
     * Holds the running query collection so that observeAddressQuery and onConnectionLost can
     * cancel it; it is null only until init starts the first collection.
     */
    private var searchAddressJob: Job? = null
    private val _uiState: MutableStateFlow<SearchAddressUiState> = MutableStateFlow(SearchAddressUiState.Initial)
    val uiState: StateFlow<SearchAddressUiState> = _uiState.asStateFlow()

    private val _searchTextState: MutableStateFlow<String> = MutableStateFlow("")
    val searchTextState: StateFlow<String> = _searchTextState.asStateFlow()

    /**
     * The delegate is given this view model as its handler, which is how onConnectionAvailable and
     * onConnectionLost get called.
     */
    private val connectionStateDelegate: ConnectionStateDelegate = connectionStateDelegateFactory
        .create(connectionStateHandler = this)

    /**
     * Declared after uiState and searchTextState because Kotlin runs property initializers in
     * order; placed earlier, it would receive null flows.
     */
    private val analyticsTracker = analyticsTrackerFactory.get().create(uiState, searchTextState, safeViewModelScope)

    /**
     * The init block runs after every property initializer, so the delegate and tracker already
     * exist when the query collection and connection observation start.
     */
    init {
        observeAddressQuery()
        startObserveConnectionState()
    }

    /**
     * Sets the text only while the field is still empty, so a later call cannot overwrite what the
     * user has typed; a null address changes nothing.
     */
    fun setInitialSearchInput(address: String?) {
        if (searchTextState.value.isEmpty() && address != null) {
            _searchTextState.value = address
        }
    }

    fun searchAddress(query: String) {
        _searchTextState.value = query
    }

    /**
     * A GeocodeException counts as an invalid address, but IO and HTTP failures propagate so that
     * onAddressSelected can show a specific state.
     */
    private suspend fun isValidAddress(addressSearchResult: AddressSearchResult): Boolean = try {
        autoCompleteAddressManager.getAddressByPlaceId(addressSearchResult.id).isValid
    } catch (exception: GeocodeException) {
        false
    }

    /**
     * Any exception other than IOException or HttpException is not caught in this method.
     */
    fun onAddressSelected(address: AddressSearchResult) = viewModelScope.launch {
        try {
            if (isValidAddress(address)) {
                analyticsTracker.onAddressSelected()

                ConfirmAddress.buildRoute(address, navArgsToUriConverter).also {
                    navigationManager.navigate(NavigationCommand.Forward(it))
                }
            } else {
                _uiState.value = SearchAddressUiState.InvalidAddress
            }
        } catch (exception: IOException) {
            _uiState.value = SearchAddressUiState.NoInternetConnection
        } catch (exception: HttpException) {
            _uiState.value = SearchAddressUiState.ResponseError
        }
    }

    private fun observeAddressQuery() {
        // Cancelling first means a reconnect never leaves two collections writing to _uiState at
        // the same time.
        searchAddressJob?.cancel()

        // A StateFlow replays its current value to each new collector, so restarting after a
        // reconnect re-runs the query for the text already entered; transformLatest cancels the
        // previous query's flow whenever the text changes.
        searchAddressJob = _searchTextState
            .transformLatest { text ->
                emitAll(autoCompleteAddressManager.queryAddressesFlow(text))
            }
            .map { result -> handleAutoCompleteQueryResult(result = result) }
            .onEach { result -> _uiState.value = result }
            .flowOn(dispatchersProvider.io)
            .launchIn(safeViewModelScope)
    }

    fun startObserveConnectionState() {
        connectionStateDelegate.startObserveConnectionState(coroutineScope = viewModelScope)
    }

    fun navigateToManualAddress() {
        analyticsTracker.onEnterManually()

        navigationManager.navigate(ManualAddress.toForwardCommand())
    }

    override fun onConnectionAvailable() {
        observeAddressQuery()
    }

    override fun onConnectionLost() {
        _uiState.value = SearchAddressUiState.NoInternetConnection
        // Cancelling the collection stops later query results from replacing the offline state.
        searchAddressJob?.cancel()
    }

    /**
     * For example, with the connection LOST, a Success result becomes NoInternetConnection, while
     * Searching still maps to Loading.
     */
    private fun handleAutoCompleteQueryResult(result: AutoCompleteAddressManager.Result): SearchAddressUiState = when {
        connectionStateDelegate.connectionStateFlow.value == ConnectivityStateProvider.ConnectivityState.LOST &&
            result !is AutoCompleteAddressManager.Result.Searching -> SearchAddressUiState.NoInternetConnection

        else -> mapAutoCompleteQueryResult(result)
    }

    private fun mapAutoCompleteQueryResult(result: AutoCompleteAddressManager.Result): SearchAddressUiState =
        when (result) {
            AutoCompleteAddressManager.Result.EmptyQuery -> SearchAddressUiState.Initial
            AutoCompleteAddressManager.Result.Searching -> SearchAddressUiState.Loading
            is AutoCompleteAddressManager.Result.Success -> mapSuccessResult(addresses = result.addresses)
            is AutoCompleteAddressManager.Result.Failed -> {
                // The failure is passed to handleUncaughtException, and the screen shows NoResults
                // rather than an error state.
                handleUncaughtException(result.throwable)
                SearchAddressUiState.NoResults
            }
        }

    internal fun navigateBack() {
        // A logged-in user closes the flow, while any other user steps back to the previous
        // screen.
        if (userInfoProvider.isLoggedIn()) {
            navigationManager.navigate(NavigationCommand.Close)
        } else {
            navigationManager.navigate(NavigationCommand.Back)
        }
    }

    private fun mapSuccessResult(addresses: List<AutoCompleteAddress>): SearchAddressUiState = when {
        // An empty list gives NoResults instead of a Success state with no rows; otherwise
        // mainText becomes the title and secondaryText the subtitle.
        addresses.isEmpty() -> SearchAddressUiState.NoResults
        else -> SearchAddressUiState.Success(
            results = addresses.map { address ->
                AddressSearchResult(
                    id = address.id,
                    title = address.mainText,
                    subtitle = address.secondaryText,
                    fullAddress = address.suggestedAddress,
                )
            },
        )
    }
}
