/*
 * Implements the address repository on top of a local current-address data source, remote address
 * and location data sources, a device location source and a legacy preference. The current address
 * is kept in the local data source and exposed through its flow. The saved-address list is cached
 * in a state flow that remote calls either refetch or patch in place. The first read of the
 * current address first moves any address left in the legacy preference. Location lookups go
 * straight to the location sources, and reverse lookup of the device location runs on the IO
 * dispatcher.
 */
package com.torrovik.feature.address.data.repository

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.isNullOrEmpty
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.address.data.local.address.AddressByLocationProvider
import com.torrovik.feature.address.data.local.address.CurrentAddressDataSource
import com.torrovik.feature.address.data.local.location.CurrentLocationDataSource
import com.torrovik.feature.address.data.mappers.toLocationName
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSource
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSource
import com.torrovik.feature.address.domain.model.LocationName
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.mappers.toDomainAddress
import com.torrovik.feature.address.mappers.toDomainAddresses
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.storage.preferences.user.UserSharedPreferences
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AddressRepositoryImpl(
    private val currentAddressDataSource: CurrentAddressDataSource,
    private val addressRemoteDataSource: AddressRemoteDataSource,
    private val locationRemoteDataSource: LocationRemoteDataSource,
    private val userSharedPreferences: UserSharedPreferences,
    private val currentLocationDataSource: CurrentLocationDataSource,
    private val addressByLocationProvider: AddressByLocationProvider,
    private val dispatchersProvider: DispatchersProvider,
) : AddressRepository {

    /**
     * Set after the first migration attempt so later getCurrentAddress calls skip the preference
     * check; it lives only in memory, so each new instance checks once again.
     */
    private var didMigration: Boolean = false

    override val currentAddressFlow: StateFlow<Address?>
        get() = currentAddressDataSource.addressFlow

    /**
     * Null means the list was never loaded or was cleared, which is not the same as an empty list
     * returned by the server.
     */
    private val _savedAddressesFlow = MutableStateFlow<List<Address>?>(null)
    override val savedAddressesFlow: StateFlow<List<Address>?> = _savedAddressesFlow.asStateFlow()

    override fun getCurrentAddress(): Address? {
        if (!didMigration) {
            migrateToNewStorage()
        }
        // An address that isNullOrEmpty treats as empty is reported as null.
        return currentAddressDataSource.currentAddress.takeIf { !it.isNullOrEmpty() }
    }

    override fun setCurrentAddress(address: Address?) {
        // An empty address is stored as null, so this setter never writes an empty value.
        currentAddressDataSource.currentAddress = address.takeIf { !it.isNullOrEmpty() }
    }

    override suspend fun saveNewAddress(address: Address): Address? {
        val addressResult = addressRemoteDataSource.saveAddress(address.toRemoteAddress())
        val result = addressResult.address?.toDomainAddress()
        // The refetched list is not used here; the call is made only to refresh the flow, and a
        // null response leaves the previous list in place.
        getSavedAddresses() // Update savedAddressesFlow
        return result
    }

    override suspend fun getAddressByCurrentLocation(): Address? {
        // Both getting the location and resolving it to an address run on the IO dispatcher.
        return withContext(dispatchersProvider.io) {
            val currentLocation = currentLocationDataSource.getCurrentLocation()
            addressByLocationProvider.get(currentLocation)
        }
    }

    override suspend fun getCurrentLocation(): Location {
        return currentLocationDataSource.getCurrentLocation()
    }

    override suspend fun getLocationNameByLatLng(latitude: Double, longitude: Double): LocationName {
        return locationRemoteDataSource.getLocationFromLatLng(latitude, longitude).toLocationName()
    }

    override fun saveDeliveryInstructionsLocally(addressId: Long, instructions: String?) {
        // Only the current address changes here; null instructions leave it as is, while
        // updateCachedDeliveryInstructions writes null through to the cached list.
        val currentAddress = getCurrentAddress() ?: return
        if (instructions != null && currentAddress.id == addressId) {
            setCurrentAddress(currentAddress.copy(deliveryInstructions = instructions))
        }
    }

    override fun updateCachedDeliveryInstructions(addressId: Long, instructions: String?) {
        _savedAddressesFlow.update { addresses ->
            addresses?.map { if (it.id == addressId) it.copy(deliveryInstructions = instructions) else it }
        }
    }

    override suspend fun modifyAddress(addressId: Long, address: Address): Address? {
        val addressResult = addressRemoteDataSource.modifyAddress(addressId, address.toRemoteAddress())
        val result = addressResult.address?.toDomainAddress()
        // Patches the cached list locally with the server response instead of refetching. A list
        // that was never loaded stays null, and entries with a null id are never matched.
        val updatedAddresses = savedAddressesFlow.value?.map {
            // When the server returns no address, the cached entry is kept unchanged.
            if (it.id != null && it.id == addressId) result ?: it else it
        }
        _savedAddressesFlow.update { updatedAddresses }
        getCurrentAddress()?.let { currentAddress ->
            if (currentAddress.id != null && currentAddress.id == addressId) {
                // Unlike the list entry, the current address is replaced even when result is null,
                // which clears it.
                setCurrentAddress(result)
            }
        }
        return result
    }

    override suspend fun deleteAddress(addressId: Long) {
        // The cache is pruned only after the remote call returns; if that call throws, the list is
        // left unchanged.
        addressRemoteDataSource.deleteAddress(addressId)
        _savedAddressesFlow.update { addresses ->
            addresses?.filterNot { it.id != null && it.id == addressId }
        }
    }

    override suspend fun getSavedAddresses(): List<Address>? {
        val addressesResult = addressRemoteDataSource.getSavedAddresses()
        val result = addressesResult.addresses?.toDomainAddresses()
        // A null response keeps the cached list rather than clearing it.
        if (result != null) {
            _savedAddressesFlow.update { result }
        }
        return result
    }

    override fun clearData() {
        // Returns the list to its not-loaded null state, so observers can tell it apart from an
        // empty list.
        _savedAddressesFlow.update { null }
        setCurrentAddress(null)
    }

    override suspend fun getAddressByLocationName(locationName: String): Address {
        return locationRemoteDataSource.getLocationInfoByLocationName(locationName).toDomainAddress()
    }

    // Moves the address kept in the legacy preference into the current address data source.
    private fun migrateToNewStorage() {
        val preference = userSharedPreferences.currentAddressPreference
        if (preference.isSet()) {
            // An address already in the new storage takes precedence over the legacy one, but the
            // preference is deleted in both cases so it is not read again.
            if (currentAddressDataSource.currentAddress.isNullOrEmpty()) {
                setCurrentAddress(preference.get().toDomainAddress())
            }
            preference.delete()
        }
        didMigration = true
    }
}
