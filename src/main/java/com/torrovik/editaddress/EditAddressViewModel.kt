/*
 * Runs the address edit form: each UI intent is handled in its own coroutine, and the form lives
 * in a nullable StateFlow that ignores incremental updates until the screen-opened intent builds
 * it. A debounced pipeline on the address text runs autocomplete searches, and a one-shot flag
 * skips the search after code, rather than the user, fills in the address. Picking a result and
 * the device-location path fill the same state. Submission geocodes the formatted address first
 * and then saves it, updates it, or just hands it back. Errors, permission requests and submission
 * results go out on a separate actions flow.
 */
package com.torrovik.editaddress

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.torrovik.addressmanagement.domain.usecase.FindLocationUseCase
import com.torrovik.addressmanagement.domain.usecase.ModifyAddressUseCase
import com.torrovik.addressmanagement.domain.usecase.SaveAddressUseCase
import com.torrovik.addressmanagement.presentation.R
import com.torrovik.addressmanagement.util.AddressValidation
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Address
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.editaddress.mappers.toAddress
import com.torrovik.editaddress.model.EditAddressAction
import com.torrovik.editaddress.model.EditAddressAction.CheckDeviceLocation
import com.torrovik.editaddress.model.EditAddressAction.RequestLocationPermission
import com.torrovik.editaddress.model.EditAddressAction.ShowCustomError
import com.torrovik.editaddress.model.EditAddressIntent
import com.torrovik.editaddress.model.EditAddressIntent.OnAddressChanged
import com.torrovik.editaddress.model.EditAddressIntent.OnAddressLabelChanged
import com.torrovik.editaddress.model.EditAddressIntent.OnCityChanged
import com.torrovik.editaddress.model.EditAddressIntent.OnClearAddressClicked
import com.torrovik.editaddress.model.EditAddressIntent.OnDeviceLocationEnabled
import com.torrovik.editaddress.model.EditAddressIntent.OnDeviceLocationError
import com.torrovik.editaddress.model.EditAddressIntent.OnEditAddressOpened
import com.torrovik.editaddress.model.EditAddressIntent.OnFindLocationClicked
import com.torrovik.editaddress.model.EditAddressIntent.OnLocationClicked
import com.torrovik.editaddress.model.EditAddressIntent.OnLocationPermissionChanged
import com.torrovik.editaddress.model.EditAddressIntent.OnNotesChanged
import com.torrovik.editaddress.model.EditAddressIntent.OnScreenStarted
import com.torrovik.editaddress.model.EditAddressIntent.OnStateChanged
import com.torrovik.editaddress.model.EditAddressIntent.OnSubmitClicked
import com.torrovik.editaddress.model.EditAddressIntent.OnUnitChanged
import com.torrovik.editaddress.model.EditAddressIntent.OnZipChanged
import com.torrovik.editaddress.model.EditAddressState
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.repositories.location.LocationRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.BackpressureStrategy
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow

/**
 * Debounce window for the address text: if keystrokes 100 ms apart produce "B", "Br", "Bro", only
 * "Bro" is searched, 250 ms after the last one.
 */
private const val DELAY_IN_MILLIS = 250L

class EditAddressViewModel(
    private val resources: Resources,
    private val locationRepository: LocationRepository,
    private val saveAddressUseCase: SaveAddressUseCase,
    private val modifyAddressUseCase: ModifyAddressUseCase,
    private val findLocationUseCase: FindLocationUseCase,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val dispatchersProvider: DispatchersProvider,
    private val analytics: Analytics
) : SliceViewModel() {

    /**
     * Null until handleOnEditAddressOpened runs; updateState drops every change made while it is
     * null.
     */
    private val _state: MutableStateFlow<EditAddressState?> = MutableStateFlow(null)
    val state = _state.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until current collectors take the action, and an
     * action emitted while nothing collects is dropped.
     */
    private val _actions: MutableSharedFlow<EditAddressAction> = MutableSharedFlow()
    val actions = _actions.asSharedFlow()

    // Set when the address is filled in programmatically, so the next emitted address does not trigger a search
    private var ignoreNextSearch: Boolean = false
    /**
     * Only autocomplete searches are tracked here, so a newer query cancels the older one before
     * its results can overwrite the list; location lookups run untracked.
     */
    private var searchJob: Job? = null
    /**
     * Replaced with a fresh UUID before every autocomplete search and every place lookup and sent
     * with that request; it is read only right after being set.
     */
    private lateinit var sessionToken: UUID

    /**
     * The address is read from every state emission, but distinctUntilChanged passes only real
     * text changes, and debounce waits for 250 ms of quiet before handing the latest text to
     * handleSearchQuery. Collection lasts as long as viewModelScope.
     */
    init {
        _state
            .mapNotNull { it?.address }
            .distinctUntilChanged()
            .debounce(DELAY_IN_MILLIS)
            .onEach { handleSearchQuery(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Each intent gets its own coroutine, so intents are not handled strictly one after another.
     * Handlers that launch again, such as the location, permission and submit paths, start
     * separate coroutines in viewModelScope and return at once.
     */
    fun onIntent(intent: EditAddressIntent) = viewModelScope.launch {
        when (intent) {
            is OnEditAddressOpened -> handleOnEditAddressOpened(intent.address)
            is OnAddressChanged -> handleOnAddressChange(intent.value)
            is OnAddressLabelChanged -> updateState { it.copy(addressLabel = intent.value) }
            is OnCityChanged -> handleOnCityChange(intent.value)
            is OnNotesChanged -> updateState { it.copy(notes = intent.value) }
            is OnStateChanged -> handleOnStateChange(intent.value)
            is OnUnitChanged -> updateState { it.copy(unit = intent.value) }
            is OnZipChanged -> handleOnZipChange(intent.value)
            is OnLocationClicked -> handleLocationClick(intent.placeId)
            is OnSubmitClicked -> handleSubmitAddress()
            OnClearAddressClicked -> clearSearchResults()
            is OnFindLocationClicked -> handleLocationPermission(intent.hasLocationPermission)
            is OnLocationPermissionChanged -> handleOnLocationPermissionChanged(intent.isGranted)
            // Records a screen view under a fixed screen name each time the screen starts.
            OnScreenStarted -> analytics.trackScreen("EditAddressActivity")
            OnDeviceLocationEnabled -> retrieveLocation()
            OnDeviceLocationError -> handleOnDeviceLocationError()
        }
    }

    /**
     * Ends a pending location lookup's loading state and reports a connection failure.
     */
    private fun handleOnDeviceLocationError() = viewModelScope.launch {
        updateState { it.copy(isLoading = false) }
        _actions.emit(
            EditAddressAction.ShowError(
                resources.getString(R.string.error_dialog_connection_failed)
            )
        )
    }

    /**
     * The permission result always goes to analytics; only a grant moves on to the device-location
     * check, and a denial emits nothing.
     */
    private fun handleOnLocationPermissionChanged(isGranted: Boolean) = viewModelScope.launch {
        storefrontAnalytics.locationPermissionChanged(isGranted)
        if (isGranted) _actions.emit(CheckDeviceLocation)
    }

    /**
     * Find-location entry point: with permission the UI is asked to check device location,
     * otherwise to request permission.
     */
    private fun handleLocationPermission(isGranted: Boolean) = viewModelScope.launch {
        if (isGranted) _actions.emit(CheckDeviceLocation)
        else _actions.emit(RequestLocationPermission)
    }

    /**
     * Loading is set before the use case is awaited and cleared on both outcomes. The search flag
     * is raised only when the found address differs from the current one, because an unchanged
     * address never gets past distinctUntilChanged, and a raised flag would then swallow the
     * user's next edit.
     */
    private fun retrieveLocation() = viewModelScope.launch {
        updateState { it.copy(isLoading = true) }
        findLocationUseCase()
            .onSuccess { (locationAddress, location) ->
                ignoreNextSearch = _state.value.let { s ->
                    s != null && s.address != (locationAddress.address ?: "")
                }
                // Fills every address field from the found location and clears their errors; id,
                // notes and the search list keep their current values.
                updateState {
                    it.copy(
                        address = locationAddress.address ?: "",
                        addressError = null,
                        unit = locationAddress.address2 ?: "",
                        city = locationAddress.city ?: "",
                        cityError = null,
                        state = locationAddress.state ?: "",
                        stateError = null,
                        zip = locationAddress.zipcode ?: "",
                        zipError = null,
                        addressLabel = locationAddress.name ?: "",
                        latitude = location.latitude,
                        longitude = location.longitude,
                        isLoading = false
                    )
                }
                // The location-found event always carries the source string "profile".
                storefrontAnalytics.locationFound("profile")
            }
            .onFailure {
                // Failure clears loading and shows the geolocation error dialog.
                updateState { it.copy(isLoading = false) }
                _actions.emit(
                    ShowCustomError(
                        title = resources.getString(R.string.error_geolocation_title),
                        message = resources.getString(R.string.error_geolocation_message),
                        button = resources.getString(R.string.find_yourself_button_text)
                    )
                )
            }
    }

    /**
     * Replaces the whole state instead of calling updateState, so this is the only path that
     * creates the form from null, and it resets notes, results and flags on every call. A null
     * address yields an empty form with a null id, which submission treats as new.
     */
    private fun handleOnEditAddressOpened(address: Address?, isCheckoutFlow: Boolean = false) {
        val saveButtonText =
            if (isCheckoutFlow) resources.getString(R.string.add_and_continue_to_checkout)
            else resources.getString(R.string.button_save)

        // The first address after opening always passes distinctUntilChanged, even when empty, so
        // the flag makes handleSearchQuery skip that prefilled text.
        ignoreNextSearch = true
        _state.value = EditAddressState(
            id = address?.id,
            address = address?.address ?: "",
            addressError = null,
            unit = address?.address2 ?: "",
            city = address?.city ?: "",
            cityError = null,
            state = address?.state ?: "",
            stateError = null,
            zip = address?.zipcode ?: "",
            zipError = null,
            notes = "",
            addressLabel = address?.name ?: "",
            latitude = address?.latitude,
            longitude = address?.longitude,
            submitButtonLabel = saveButtonText,
            locationItems = emptyList(),
            resultVisible = false,
            isEditInstructionEnabled = false,
            isLoading = false,
            isDialog = false
        )
    }

    /**
     * Stores the typed text with whatever the validator returns as its error; the localized
     * message is supplied through a lambda. The new text then feeds the debounced search.
     */
    private fun handleOnAddressChange(address: String) = updateState {
        it.copy(
            address = address,
            addressError = AddressValidation.validateAddress(
                address
            ) { resources.getString(R.string.error_address) }
        )
    }

    /**
     * Same pattern as the address field, applied to the city.
     */
    private fun handleOnCityChange(city: String) = updateState {
        it.copy(
            city = city,
            cityError = AddressValidation.validateCity(city) {
                resources.getString(R.string.error_city)
            }
        )
    }

    /**
     * Same pattern as the address field, applied to the state.
     */
    private fun handleOnStateChange(state: String) = updateState {
        it.copy(
            state = state,
            stateError = AddressValidation.validateState(state) {
                resources.getString(R.string.error_state)
            }
        )
    }

    /**
     * Same pattern as the address field, applied to the zip code.
     */
    private fun handleOnZipChange(zip: String) = updateState {
        it.copy(
            zip = zip,
            zipError = AddressValidation.validateZip(zip) {
                resources.getString(R.string.error_zipcode)
            }
        )
    }

    /**
     * Consumes the one-shot flag, so the first debounced address after a programmatic fill is
     * skipped and the flag is reset. Otherwise non-blank text starts a search and blank text
     * clears the results, for example after the user deletes everything.
     */
    private fun handleSearchQuery(query: String) {
        if (ignoreNextSearch) {
            ignoreNextSearch = false
            return
        }
        if (query.isNotBlank()) {
            performSearch(query)
        } else {
            clearSearchResults()
        }
    }

    /**
     * Each query gets a new session token, and the previous search is cancelled before the next
     * one launches, so only the latest query's results reach state.
     */
    private fun performSearch(query: String) {
        sessionToken = UUID.randomUUID()
        searchJob?.cancel()
        // The Rx source becomes a Flowable that keeps only the newest item under backpressure and
        // is collected as a coroutine flow. An error is logged and shown as a dialog, and the
        // existing search list stays as it was.
        searchJob = viewModelScope.launch {
            locationRepository
                .autoCompleteSearch(query, sessionToken.toString())
                .toFlowable(BackpressureStrategy.LATEST)
                .asFlow()
                .catch { error ->
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Error retrieving autocomplete suggestions")
                        throwable = error
                    }
                    _actions.emit(
                        ShowCustomError(
                            title = resources.getString(R.string.error_retrieving_search_results_title),
                            message = resources.getString(R.string.error_retrieving_search_results_message),
                            button = resources.getString(R.string.error_retrieving_search_results_button_text)
                        )
                    )
                }
                .collect {
                    // Every emitted list replaces the results and makes the list visible.
                    updateState { state -> state.copy(locationItems = it, resultVisible = true) }
                }
        }
    }

    /**
     * Looks up full details for a chosen suggestion under a new session token; this lookup is not
     * tied to searchJob, so later searches do not cancel it.
     */
    private fun handleLocationClick(placeId: String) {
        sessionToken = UUID.randomUUID()
        viewModelScope.launch {
            locationRepository
                .getLocationById(placeId, sessionToken.toString())
                .toFlowable()
                .asFlow()
                .catch { error ->
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource(placeId)
                        throwable = error
                    }
                    _actions.emit(
                        ShowCustomError(
                            title = resources.getString(R.string.error_geolocation_title),
                            message = resources.getString(R.string.error_geolocation_message),
                            button = resources.getString(R.string.find_yourself_button_text)
                        )
                    )
                }
                .collect {
                    // Raised before the address changes, so the filled-in text does not start a
                    // new search once it clears the debounce.
                    ignoreNextSearch = true
                    // Fields and errors are replaced and the list is hidden, but locationItems
                    // stays in state.
                    updateState { state ->
                        state.copy(
                            address = it.address ?: "",
                            addressError = null,
                            unit = it.address2 ?: "",
                            city = it.city ?: "",
                            cityError = null,
                            state = it.state ?: "",
                            stateError = null,
                            zip = it.zipcode ?: "",
                            zipError = null,
                            addressLabel = it.name ?: "",
                            latitude = it.latitude,
                            longitude = it.longitude,
                            resultVisible = false
                        )
                    }
                }
        }
    }

    /**
     * Clearing also empties the address text, and that empty text later reaches handleSearchQuery,
     * which calls this again with the same values.
     */
    private fun clearSearchResults() = updateState {
        it.copy(
            address = "",
            locationItems = listOf(),
            resultVisible = false
        )
    }

    /**
     * Submission runs in stages: capture the state, mark loading and give a new address a
     * temporary random id, geocode the formatted address line, then hand off to submitAddress for
     * each location the lookup emits.
     */
    private fun handleSubmitAddress() = viewModelScope.launch {
        // With no form there is nothing to submit.
        val state = _state.value ?: return@launch

        // A null or zero id marks an address that was never saved. selectedAddress is built from
        // this captured state before the random id below is written.
        val isNewAddress = state.id == null || state.id == 0L
        val selectedAddress = state.toAddress()

        updateState {
            it.copy(
                isLoading = true,
                id = if (isNewAddress) Random.nextLong() else it.id
            )
        }

        // onCompletion sits before catch, so loading is cleared whether the lookup completes or
        // fails, and the error still reaches catch.
        locationRepository
            .getLocationByAddressLine(addressLine = selectedAddress.toRemoteAddress().getFormattedAddress(true))
            .toFlowable()
            .asFlow()
            .onCompletion { updateState { it.copy(isLoading = false) } }
            .catch { error ->
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Error getting location for address")
                    throwable = error
                }
                _actions.emit(EditAddressAction.ShowError(resources.getString(R.string.error_save_address_failed)))
                // Restores the id captured before submission, undoing the random id a new address
                // received.
                updateState { it.copy(isLoading = false, id = state.id) }
            }
            .collect {
                // The emitted location itself is not read; a successful lookup is what lets the
                // captured address go on to submission.
                submitAddress(selectedAddress, isNewAddress)
            }
    }

    /**
     * Launches apart from the geocoding flow, so it returns at once to handleSubmitAddress's
     * collector.
     */
    private fun submitAddress(savingAddress: Address, isNewAddress: Boolean) =
        viewModelScope.launch {
            // An address without a name is handed back through SubmitLocation without being saved
            // or modified, after its id is restored in state.
            savingAddress.name.let { name ->
                if (name.isNullOrBlank()) {
                    updateState { s -> s.copy(id = savingAddress.id) }
                    _actions.emit(EditAddressAction.SubmitLocation(address = savingAddress))
                    return@launch
                }
            }
            val result = runCatching {
                // The use case calls run on the io dispatcher, and runCatching turns any exception
                // there into a failure result. A new address is saved and recorded in analytics
                // with its formatted line.
                withContext(dispatchersProvider.io) {
                    if (isNewAddress) {
                        saveAddressUseCase(savingAddress)
                        storefrontAnalytics.addedSavedAddress(
                            savingAddress.toRemoteAddress().getFormattedAddress(true)
                        )
                    } else {
                        // An existing address is modified only when its id is non-null; with a
                        // null id nothing runs, and the result still counts as success.
                        savingAddress.id?.let {
                            modifyAddressUseCase(it, savingAddress)
                        }
                    }
                }
            }
            // Success, including the null-id case, hands the address back to the UI.
            result.onSuccess {
                _actions.emit(EditAddressAction.SubmitLocation(address = savingAddress))
            }
            // savingAddress was built from the state captured before the random id was assigned,
            // so failure restores that id in state and shows the save-failed error.
            result.onFailure {
                updateState { s -> s.copy(id = savingAddress.id) }
                _actions.emit(EditAddressAction.ShowError(resources.getString(R.string.error_save_address_failed)))
            }
        }

    /**
     * Applies update to the current form and drops the change while the form is null. Every caller
     * runs in viewModelScope, whose dispatcher is the main thread, and none runs inside the io
     * block, so these read-then-write steps do not interleave.
     */
    private fun updateState(update: (EditAddressState) -> EditAddressState) {
        val value = _state.value
        if (value != null) {
            _state.value = update(value)
        }
    }
}
