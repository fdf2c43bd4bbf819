/*
 * Declares the address feature's data operations. The operations cover the saved and current
 * address, coordinate and place-name lookups, device location, address create, modify and delete,
 * and delivery instructions. The use cases in this package reach addresses only through this
 * interface.
 */
package com.torrovik.feature.address.domain.repository

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.Location
import com.torrovik.feature.address.domain.model.LocationName
import kotlinx.coroutines.flow.StateFlow

interface AddressRepository {

    /**
     * A StateFlow always holds a latest value, so collectors get the current list at once; null is
     * allowed alongside an empty list.
     */
    val savedAddressesFlow: StateFlow<List<Address>?>

    val currentAddressFlow: StateFlow<Address?>

    /**
     * May return null rather than an empty list.
     */
    suspend fun getSavedAddresses(): List<Address>?

    suspend fun getLocationNameByLatLng(
        latitude: Double,
        longitude: Double,
    ): LocationName

    /**
     * Returns a non-null Address; failure is signalled by throwing, which
     * GetAddressByLocationNameUseCase maps to AddressException.
     */
    suspend fun getAddressByLocationName(locationName: String): Address

    suspend fun getAddressByCurrentLocation(): Address?

    suspend fun getCurrentLocation(): Location

    /**
     * Returns the stored address, or null.
     */
    suspend fun saveNewAddress(address: Address): Address?

    suspend fun modifyAddress(
        addressId: Long,
        address: Address,
    ): Address?

    suspend fun deleteAddress(addressId: Long)

    /**
     * Non-suspending, so it can be read without a coroutine.
     */
    fun getCurrentAddress(): Address?

    fun setCurrentAddress(address: Address?)

    /**
     * Keeps instructions that did not reach the server with the address stored on the device; null
     * means nothing is pending.
     */
    fun saveDeliveryInstructionsLocally(addressId: Long, instructions: String?)

    fun updateCachedDeliveryInstructions(addressId: Long, instructions: String?)

    fun clearData()
}
