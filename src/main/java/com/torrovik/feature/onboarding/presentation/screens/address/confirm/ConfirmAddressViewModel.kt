/*
 * Drives the address confirmation step of onboarding: it places the chosen address on a map,
 * collects an optional second address line and a label, then saves the address and decides where
 * to go next. Five private state flows (coordinates, selected address, extra info, label, loading)
 * are merged into one UI state. The screen must call setUpSelectedAddress before saveAddress,
 * since saving reads the selected address and does nothing when it is null. Saving is gated on the
 * current connectivity state, and the result is sent as a one-shot navigation action.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.confirm

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions

import com.google.android.gms.maps.model.LatLng
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.core.domain.models.Address
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.usecases.addressbylocationname.GetAddressByLocationNameUseCase
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingEvent
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.StartedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep
import com.torrovik.feature.onboarding.domain.interactor.SaveNewAddressAndSetForCart
import com.torrovik.feature.onboarding.domain.usecase.ShouldChooseCurrentShopUseCase
import com.torrovik.feature.onboarding.presentation.models.AddressSearchResult
import com.torrovik.feature.onboarding.presentation.models.SelectedAddress
import com.torrovik.feature.onboarding.presentation.navigation.destination.LandingScreen
import com.torrovik.feature.onboarding.presentation.navigation.destination.SearchAddress
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingObservable
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.navigation.NavigationCommand
import com.torrovik.navigation.NavigationManager
import com.torrovik.providers.connectivity.ConnectivityStateProvider
import com.torrovik.repositories.user.UserRepository
import com.torrovik.utils.logger.core.Logger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The dialog handler and settings observable are public so the screen can observe and render the
 * dialogs this ViewModel opens.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class ConfirmAddressViewModel(
    private val dispatchersProvider: DispatchersProvider,
    private val navigationManager: NavigationManager,
    private val saveNewAddressAndSetForCart: SaveNewAddressAndSetForCart,
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val shouldChooseCurrentShopUseCase: ShouldChooseCurrentShopUseCase,
    private val getAddressByLocationNameUseCase: GetAddressByLocationNameUseCase,
    private val featureFlagManager: FeatureFlagManager,
    val alertDialogDisplayHandler: AlertDialogDisplayHandler,
    val openSystemSettingObservable: OpenSystemSettingObservable,
    connectionStateDelegateFactory: ConnectionStateDelegate.Factory
) : SliceViewModel(),
    ConnectionStateDelegate.ConnectionStateHandler {

    /**
     * Stays null until a location is known, and goes back to null when a lookup by name fails.
     */
    private val _coordinates = MutableStateFlow<LatLng?>(null)
    private val _selectedAddress = MutableStateFlow<SelectedAddress?>(null)
    /**
     * Extra info and label hold raw user text; blank values are turned into null only when the
     * address is saved.
     */
    private val _extraInfoState = MutableStateFlow("")
    private val _labelState = MutableStateFlow("")
    private val _isLoading = MutableStateFlow(false)

    /**
     * With no replay, an action emitted while nothing collects is not kept for a later collector.
     */
    private val _navigateAction = MutableSharedFlow<NavigateAction>()
    val navigateAction: SharedFlow<NavigateAction> = _navigateAction.asSharedFlow()

    /**
     * Declared before the init block, because property initializers and init run in source order
     * and init starts observing through this delegate.
     */
    private val connectionStateDelegate = connectionStateDelegateFactory.create(this)

    /**
     * Lazily starts combining on first collection; until then, and before any address is set, the
     * screen sees an empty default state with blank title and subtitle.
     */
    val uiState: StateFlow<ConfirmAddressUiState> = combine(
        _coordinates,
        _selectedAddress,
        _extraInfoState,
        _labelState,
        _isLoading
    ) { coordinates, selectedAddress, extraInfo, label, isLoading ->
        ConfirmAddressUiState(
            coordinates,
            selectedAddress?.title ?: "",
            selectedAddress?.subtitle ?: "",
            extraInfo,
            label,
            isLoading
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, ConfirmAddressUiState())

    /**
     * The started-step event is logged once for each ViewModel instance, not on each screen
     * resume.
     */
    init {
        trackStartedConfirmAddressStep()
        connectionStateDelegate.startObserveConnectionState(safeViewModelScope)
    }

    /**
     * Read fresh at each save, so a login that happens while the screen is open is taken into
     * account.
     */
    private val isUserLoggedIn: Boolean
        get() = userRepository.userFlow.value.isPresent

    /**
     * Passing null clears the title and subtitle, but coordinates already resolved stay as they
     * are.
     */
    fun setUpSelectedAddress(selectedAddress: SelectedAddress?) {
        _selectedAddress.value = selectedAddress
        selectedAddress?.let(::setAddressCoordinates)
    }

    private fun setAddressCoordinates(selectedAddress: SelectedAddress) {
        when (selectedAddress) {
            is SelectedAddress.FromSearch -> setSearchAddressCoordinates(selectedAddress)
            is SelectedAddress.GeoLocation -> setGeolocationAddressCoordinates(selectedAddress)
        }
    }

    private fun setGeolocationAddressCoordinates(selectedAddress: SelectedAddress.GeoLocation) {
        val address = selectedAddress.geoLocationAddress

        val latitude = address.latitude
        val longitude = address.longitude

        // A geolocation address with no latitude or longitude falls back to a lookup by its title
        // and subtitle.
        if (latitude != null && longitude != null) {
            _coordinates.value = LatLng(latitude, longitude)
        } else {
            setSearchAddressCoordinates(selectedAddress)
        }
    }

    private fun setSearchAddressCoordinates(address: SelectedAddress) {
        safeViewModelScope.launch {
            kotlin.runCatching {
                // For example, title "12 Main St" and subtitle "Springfield" give the query "12
                // Main St Springfield".
                val addressQuery = "${address.title} ${address.subtitle}"
                val addressResult = getAddressByLocationNameUseCase(addressQuery)

                val latitude = addressResult.latitude
                val longitude = addressResult.longitude
                // A result without coordinates leaves any previous coordinates unchanged; only a
                // thrown error resets them.
                if (latitude != null && longitude != null) {
                    _coordinates.value = LatLng(latitude, longitude)
                }
            }.onFailure { e ->
                _coordinates.value = null
                Logger.logError(e)
            }
        }
    }

    fun onExtraInfoChanged(text: String) {
        _extraInfoState.value = text
    }

    fun onLabelChanged(text: String) {
        // For example, a 300-character label is stored as its first 255 characters.
        val limitedText = text.take(MAX_ADDRESS_LABEL_LENGTH)

        _labelState.value = limitedText
    }

    fun saveAddress() {
        // Only AVAILABLE leads to saving; any other state opens the no-connection dialog instead.
        if (connectionStateDelegate.connectionStateFlow.value ==
            ConnectivityStateProvider.ConnectivityState.AVAILABLE
        ) {
            performAddressSaving()
        } else {
            onConnectionLost()
        }
    }

    fun navigateBack() {
        val navOptions = buildNavigationOptionsForBackNavigation()

        val fullAddress = getFullAddressOrNull()

        // Geolocation addresses return to search with their full address in the route; search
        // results go back to the plain search route.
        val backRoute = fullAddress?.let { SearchAddress.buildRoute(it) } ?: SearchAddress.route

        navigationManager.navigate(
            NavigationCommand.Forward(
                route = backRoute,
                navOptions = navOptions
            )
        )
    }

    /**
     * The loading flag is set before the coroutine starts, so the UI shows loading at once.
     */
    private fun performAddressSaving() {
        _isLoading.value = true

        safeViewModelScope.launch(dispatchersProvider.io) {
            when (val selectedAddress = _selectedAddress.value) {
                is SelectedAddress.FromSearch -> {
                    saveSelectedAddress(selectedAddress.searchResult)
                }
                is SelectedAddress.GeoLocation -> {
                    saveGeoLocationAddress(selectedAddress.geoLocationAddress)
                }
                // With no selected address, nothing is saved, tracked or emitted; the completion
                // handler still clears loading.
                null -> return@launch
            }

            // Tracked only after the save call returns normally; if the save throws, tracking and
            // navigation are skipped.
            trackCompletedConfirmAddressStep()

            // A shop choice still needed sends the user to shop search; otherwise onboarding is
            // logged as complete and the user goes home.
            if (shouldChooseCurrentShopUseCase()) {
                trackStartedShopSearchStepEvent()
                _navigateAction.emit(NavigateAction.FEED_SEARCH)
            } else {
                trackCompletedOnboardingEvent()
                _navigateAction.emit(NavigateAction.HOME)
            }
        }.invokeOnCompletion {
            _isLoading.value = false
        }
    }

    override fun onConnectionAvailable() {
        // Only the no-connection dialog is closed; any other open dialog stays on screen.
        if (alertDialogDisplayHandler.showAlertDialogStateFlow.value is DialogType.NoConnectionAlertDialog) {
            alertDialogDisplayHandler.closeAlertDialog()
        }
    }

    /**
     * Also called directly by saveAddress when the connection is not available.
     */
    override fun onConnectionLost() {
        alertDialogDisplayHandler.openAlertDialog(
            DialogType.NoConnectionAlertDialog(onPrimaryButtonClicked = {
                openSystemSettingObservable.performOpenSystemSetting()
            })
        )
    }

    /**
     * A search result is saved by its place id; isFromGuidedOrder is true exactly when the
     * GuestCheckout flag is off.
     */
    private suspend fun saveSelectedAddress(addressSearchResult: AddressSearchResult) {
        saveNewAddressAndSetForCart(
            placeId = addressSearchResult.id,
            address2 = getAddressLine2(),
            name = getAddressLabel(),
            isLoggedIn = isUserLoggedIn,
            isFromGuidedOrder = !featureFlagManager.isFeatureFlagEnabled(FeatureFlag.GuestCheckout)
        )
    }

    /**
     * A geolocation address is saved as a whole object, carrying the user's extra line and label.
     */
    private suspend fun saveGeoLocationAddress(address: Address) {
        saveNewAddressAndSetForCart(
            address = modifyGeolocationAddress(address),
            isLoggedIn = isUserLoggedIn
        )
    }

    private fun modifyGeolocationAddress(address: Address): Address {
        return address.copy(
            address2 = getAddressLine2(),
            name = getAddressLabel(),
            isFromGuidedOrder = !featureFlagManager.isFeatureFlagEnabled(FeatureFlag.GuestCheckout)
        )
    }

    /**
     * Only geolocation selections yield a full address; search selections and null give null.
     */
    private fun getFullAddressOrNull(): String? {
        return (_selectedAddress.value as? SelectedAddress.GeoLocation)
            ?.let { getFullAddressString(it.geoLocationAddress) }
    }

    /**
     * For example, "12 Main St", "Springfield", "IL", "62701" give "12 Main St, Springfield, IL
     * 62701".
     */
    fun getFullAddressString(address: Address): String {
        return "${address.address}, ${address.city}, ${address.state} ${address.zipcode}"
    }

    /**
     * Pops the back stack down to the landing screen while keeping the landing screen, so search
     * opens directly above it.
     */
    private fun buildNavigationOptionsForBackNavigation(): NavOptions {
        return NavOptions.Builder()
            .setPopUpTo(LandingScreen.route, inclusive = false)
            .build()
    }

    /**
     * Blank or whitespace-only input is saved as null, not as an empty line.
     */
    private fun getAddressLine2(): String? {
        return _extraInfoState.value
            .takeIf { it.isNotBlank() }
    }

    private fun getAddressLabel(): String? {
        return _labelState.value
            .takeIf { it.isNotBlank() }
    }

    private fun trackStartedConfirmAddressStep() {
        analytics.logEvent(
            StartedOnboardingStepEvent(
                step = OnboardingStep.ConfirmAddress
            )
        )
    }

    /**
     * Reads the text fields at completion time; a blank label is reported as the text "null".
     */
    private fun trackCompletedConfirmAddressStep() {
        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.ConfirmAddress,
                isApartmentNumberEntered = !_extraInfoState.value.isBlank(),
                addressLabel = _labelState.value.ifBlank { null.toString() }
            )
        )
    }

    private fun trackStartedShopSearchStepEvent() {
        analytics.logEvent(
            StartedOnboardingStepEvent(
                step = OnboardingStep.ShopSearch,
                workflow = ApplicationWorkflow.Onboarding
            )
        )
    }

    private fun trackCompletedOnboardingEvent() {
        analytics.logEvent(CompletedOnboardingEvent())
    }

    /**
     * HOME means onboarding is finished; FEED_SEARCH means the user still has to choose a shop.
     */
    enum class NavigateAction {
        HOME,
        FEED_SEARCH
    }

    private companion object {
        const val MAX_ADDRESS_LABEL_LENGTH = 255
    }
}
