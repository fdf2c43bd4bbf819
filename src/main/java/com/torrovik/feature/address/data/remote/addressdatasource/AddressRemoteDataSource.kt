/*
 * Suspending contract for saving, listing, modifying and deleting saved addresses against the
 * remote service. Modify and delete identify the stored address by its numeric id.
 */
package com.torrovik.feature.address.data.remote.addressdatasource

import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.AddressesResponse

interface AddressRemoteDataSource {
    suspend fun saveAddress(address: Address): AddressResponse
    suspend fun getSavedAddresses(): AddressesResponse
    suspend fun modifyAddress(addressId: Long, address: Address): AddressResponse
    /**
     * Returns nothing; callers learn of failure only through whatever the implementation throws.
     */
    suspend fun deleteAddress(addressId: Long)
}
