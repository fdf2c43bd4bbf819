/*
 * Forwards each saved-address operation to the address API service, wrapping addresses in the
 * request bodies the API expects. No errors are caught, so any exception from the service reaches
 * the caller unchanged.
 */
package com.torrovik.feature.address.data.remote.addressdatasource

import com.torrovik.feature.address.data.mappers.toRemoteRequestModel
import com.torrovik.remote.api.address.AddressApiService
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.AddressesResponse
import com.torrovik.remote.models.address.UpdateSavedAddressRequest

internal class AddressRemoteDataSourceImpl(
    private val addressApiService: AddressApiService,
) : AddressRemoteDataSource {

    override suspend fun saveAddress(address: Address): AddressResponse {
        // The create body comes from the shared mapper, so the request shape is kept in one place.
        return addressApiService.saveAddressSuspend(address.toRemoteRequestModel())
    }

    override suspend fun getSavedAddresses(): AddressesResponse {
        return addressApiService.fetchSavedAddresses()
    }

    override suspend fun modifyAddress(addressId: Long, address: Address): AddressResponse {
        // The update body is built inline, and the id travels separately from the address.
        return addressApiService.updateAddressSuspend(
            addressId = addressId,
            request = UpdateSavedAddressRequest(address = address),
        )
    }

    override suspend fun deleteAddress(addressId: Long) {
        // Any result from the service is discarded.
        addressApiService.deleteAddressSuspend(addressId = addressId)
    }
}
