/*
 * Defines the saved-address operations of the user repository and a factory that wires them to the
 * application's slice API.
 */
package com.torrovik.storefront.api.repository

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.remote.models.address.UpdateSavedAddressRequest
import io.reactivex.Completable
import io.reactivex.Single

interface UserRepository {
    fun saveAddress(request: CreateSavedAddressRequest): Single<AddressResponse>
    fun updateAddress(request: UpdateSavedAddressRequest): Single<AddressResponse>
    fun deleteAddress(id: Long): Completable

    companion object {
        /**
         * Each call returns a new SliceUserRepository typed as the interface, so callers see only
         * these three operations.
         */
        fun getInstance(application: StorefrontApplication): UserRepository {
            return SliceUserRepository(
                application.sliceApi
            )
        }
    }
}
