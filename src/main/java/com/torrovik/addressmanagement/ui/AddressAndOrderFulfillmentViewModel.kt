/*
 * Backs a screen that lists the user's saved addresses and the order shipping type. Construction
 * loads the addresses into uiState, which moves from Loading to AddressResult, with the address
 * matching the provider's current address marked as selected. UI events arrive through
 * handleAction and become analytics events, repository or use-case calls, and one-shot navigation
 * events on navigateAction. The current-location path disables its button, then either asks for
 * permission (continued later by openAddressAfterPermissionUpdate) or resolves the GPS address and
 * opens the new-address screen before re-enabling the button.
 */
package com.torrovik.addressmanagement.ui

import com.torrovik.addressmanagement.analytics.events.TrackAddressAnalytics
import com.torrovik.addressmanagement.analytics.events.TrackAddressAnalytics.AddressAnalyticsEvent.ClickedAddress
import com.torrovik.addressmanagement.analytics.events.TrackAddressAnalytics.AddressAnalyticsEvent.ClickedNewAddress
import com.torrovik.addressmanagement.analytics.events.TrackAddressAnalytics.AddressAnalyticsEvent.ClickedShippingType
import com.torrovik.addressmanagement.analytics.events.TrackAddressAnalytics.AddressAnalyticsEvent.ClickedUseCurrentLocation
import com.torrovik.addressmanagement.analytics.events.TrackAddressAnalytics.AddressAnalyticsEvent.ViewedAddressOrderManagementScreen
import com.torrovik.addressmanagementi.models.AddressManagementUIState
import com.torrovik.addressmanagementi.models.NavigationAction
import com.torrovik.addressmanagementi.models.OrderInformationUIAction
import com.torrovik.addressmanagementi.models.OrderInformationUIAction.AddNewAddress
import com.torrovik.addressmanagementi.models.OrderInformationUIAction.AddNewAddressWithCurrentUsersLocation
import com.torrovik.addressmanagementi.models.OrderInformationUIAction.ChangeShippingType
import com.torrovik.addressmanagementi.models.OrderInformationUIAction.SelectAddress
import com.torrovik.analytics.core.Analytics
import com.torrovik.components.library.formelements.toggle.OrderShippingTypeItem
import com.torrovik.core.domain.models.Address
import com.torrovik.core.usecases.ChangeSelectedAddressUseCase
import com.torrovik.core.util.extensions.toComponentLibraryShippingType
import com.torrovik.core.util.extensions.toDomainShippingType
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.mappers.toDomainAddresses
import com.torrovik.feature.address.mappers.toRemoteAddress as toRemoteAddressMapper
import com.torrovik.providers.location.AddressesDependencyProvider
import com.torrovik.providers.location.LocationProvider
import com.torrovik.remote.models.address.Address as RemoteAddress
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class AddressAndOrderFulfillmentViewModel(
    private val shippingTypeRepository: ShippingTypeRepository,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val changeSelectedAddressUseCase: ChangeSelectedAddressUseCase,
    private val addressProvider: AddressesDependencyProvider,
    private val locationProvider: LocationProvider,
    private val addressRepository: AddressRepository,
    private val analytics: Analytics
) : SliceViewModel() {

    /**
     * The repository's domain shipping type is mapped to the component-library type. Lazily starts
     * sharing on the first subscriber and keeps it running. The initial value is read
     * synchronously from the repository, so the UI has a value before the upstream flow emits.
     */
    val shippingTypeFlow = shippingTypeRepository.shippingTypeFlow
        .map { it.toComponentLibraryShippingType }
        .stateIn(
            safeViewModelScope,
            SharingStarted.Lazily,
            shippingTypeRepository.getShippingType().toComponentLibraryShippingType
        )

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped.
     * Collectors must therefore be subscribed before actions that navigate.
     */
    private val _navigateAction = MutableSharedFlow<NavigationAction>()
    val navigateAction = _navigateAction.asSharedFlow()

    /**
     * Stays Loading until the collector in getAddresses delivers the first address list.
     */
    private val _uiState = MutableStateFlow<AddressManagementUIState>(AddressManagementUIState.Loading)
    val uiState = _uiState.asStateFlow()

    init {
        getAddresses()
    }

    /**
     * This is a snapshot taken at construction. It is refreshed only in
     * openAddressAfterPermissionUpdate and is not re-read when the GPS button is tapped.
     */
    private val _isLocationPermissionEnabled = MutableStateFlow<Boolean>(locationProvider.hasLocationPermission())
    val isLocationPermissionEnabled: StateFlow<Boolean> = _isLocationPermissionEnabled.asStateFlow()

    /**
     * Drives whether the "use current location" button is enabled. It goes false on tap and back
     * to true once the new-address screen has been requested.
     */
    private val _isFindAddressByGPSLocationEnabled = MutableStateFlow(true)
    val isFindAddressByGPSLocationEnabled: StateFlow<Boolean> = _isFindAddressByGPSLocationEnabled.asStateFlow()

    private fun getAddresses() {
        // Errors from the address source are turned into an empty list, so the screen shows an
        // empty AddressResult instead of staying in Loading.
        val userAddresses = addressProvider.getUserAddresses()
            .map { it.toDomainAddresses() }
            .onErrorReturn { listOf() }
        // Each emission logs the screen-viewed event and replaces the whole state, recomputing the
        // selected address against the provider's current address.
        userAddresses.asFlow().safeFlow(dispatchersProvider.default) { addresses: List<Address> ->
            analytics.logEvent(TrackAddressAnalytics(ViewedAddressOrderManagementScreen))
            val selectedAddress = getSelectedAddress(addresses)
            _uiState.update { AddressManagementUIState.AddressResult(addresses = addresses, selectedAddress = selectedAddress) }
        }
    }

    fun handleAction(uiAction: OrderInformationUIAction) {
        when (uiAction) {
            AddNewAddress -> clickedAddNewAddress()
            AddNewAddressWithCurrentUsersLocation -> openAddNewAddressWithGPS()
            is ChangeShippingType -> changeShippingType(uiAction.orderShippingTypeItem)
            is SelectAddress -> selectAddress(uiAction)

        }
    }

    /**
     * The selection is shown at once, but only when addresses are loaded. In Loading the state is
     * left as is, yet the address is still persisted below.
     */
    fun selectAddress(uiAction: SelectAddress) {
        analytics.logEvent(TrackAddressAnalytics(ClickedAddress))

        _uiState.update { state ->
            if (state is AddressManagementUIState.AddressResult) {
                state.copy(selectedAddress = uiAction.address)
            } else {
                state
            }
        }

        changeAddressAndGoBack(uiAction.address)
    }

    private fun changeAddressAndGoBack(address: Address) {
        // await makes GoBack wait until the use case finishes. If it fails, the exception skips
        // the emit and the screen does not close.
        safeViewModelScope.launch(dispatchersProvider.default) {
            changeSelectedAddressUseCase.invoke(address, "").await()
            _navigateAction.emit(NavigationAction.GoBack)
        }
    }

    private fun openAddNewAddressWithGPS() {
        analytics.logEvent(TrackAddressAnalytics(ClickedUseCurrentLocation))
        // The button is disabled before the coroutine starts, so a second tap cannot start a
        // parallel lookup. On the permission branch it stays disabled until
        // openAddressAfterPermissionUpdate re-enables it.
        disableUseCurrentLocationButton()

        safeViewModelScope.launch(dispatchersProvider.default) {
            // if the app doesn't have location permission -> request it
            if (!isLocationPermissionEnabled.value) {
                _navigateAction.emit(NavigationAction.OpenRequestForPermission)
                return@launch
            }

            // A failed lookup gives null, and the new-address screen then opens without a
            // prefilled address.
            val address = getUserAddressFromGPSLocation()
            openAddNewAddress(address) {
                    enableUseCurrentLocationButton()
            }
        }
    }

    /**
     * Refreshes the location permission state and opens the new address screen with the address of the current location.
     */
    fun openAddressAfterPermissionUpdate() {
        safeViewModelScope.launch(dispatchersProvider.default) {
            // The new value is stored, but the code continues whether or not permission was
            // granted. Without it, the lookup fails and a null address is passed on.
            _isLocationPermissionEnabled.emit(locationProvider.hasLocationPermission())

            val address = getUserAddressFromGPSLocation()
            openAddNewAddress(address)
            // openAddNewAddress launches its own coroutine, so this line does not wait for the
            // navigation event to be emitted.
            enableUseCurrentLocationButton()
        }
    }

    private fun disableUseCurrentLocationButton() {
        _isFindAddressByGPSLocationEnabled.value = false
    }

    private fun enableUseCurrentLocationButton() {
        _isFindAddressByGPSLocationEnabled.value = true
    }

    private fun clickedAddNewAddress() {
        analytics.logEvent(TrackAddressAnalytics(ClickedNewAddress))
        openAddNewAddress()
    }

    /**
     * A null address opens an empty form. The callback runs in the same coroutine, right after the
     * navigation event has been emitted.
     */
    fun openAddNewAddress(
        address: Address? = null,
        executeTaskAfterOpeningNewAddressScreen: (() -> Unit)? = null
    ) {
        safeViewModelScope.launch(dispatchersProvider.default) {
            _navigateAction.emit(NavigationAction.GoToNewAddressScreen(address))
            executeTaskAfterOpeningNewAddressScreen?.invoke()
        }
    }

    /**
     * Each domain address is converted to the remote model and compared with the provider's
     * current address, and the first match wins. For example, with [A, B] and a current address
     * equal to B's remote form, B is returned. If the current address is null or nothing matches,
     * the result is null.
     */
    fun getSelectedAddress(addresses: List<Address>): Address? {
        addresses.forEach { address ->
            val currentAddress = addressProvider.currentAddress
            if (currentAddress != null && currentAddress == address.toRemoteAddressMapper()) {
                return address
            }
        }
        return null
    }

    internal fun changeShippingType(orderShippingTypeItem: OrderShippingTypeItem) {
        val shippingType = orderShippingTypeItem.shippingType.toDomainShippingType
        // Picking the type that is already active does nothing, so no analytics event is logged
        // and the use case is not called.
        if (shippingType != shippingTypeRepository.getShippingType()) {
            safeViewModelScope.launch(dispatchersProvider.default) {
                analytics.logEvent(TrackAddressAnalytics(ClickedShippingType, shippingType))
                changeShippingTypeUseCase.invoke(shippingType)
            }
        }
    }

    fun onActivityResult(address: Address?) {
        // A null result leaves the screen as it is. A returned address is persisted, and the
        // screen then goes back, the same as tapping an existing address.
        address?.let {
            changeAddressAndGoBack(it)
        }
    }

    /**
     * Lets callers convert a domain address to the remote model. Null in gives null out.
     */
    fun toRemoteAddress(address: Address?): RemoteAddress? = address?.toRemoteAddressMapper()

    // Returns null when the address of the current location can't be resolved
    private suspend fun getUserAddressFromGPSLocation(): Address? {
        // Any failure from the repository gives null instead of an exception, so callers only need
        // to handle a missing address.
        return try {
            addressRepository.getAddressByCurrentLocation()
        } catch (_: Throwable) {
            null
        }
    }
}
