/*
 * Declares RxJava operations to list, create, update and delete saved addresses, plus a factory
 * building the Slice implementation from a Retrofit instance.
 */
package com.torrovik.repositories.address

import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.AddressesResponse
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.remote.models.address.UpdateSavedAddressRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Retrofit

interface AddressRepository {
    fun getSavedAddresses(): Single<AddressesResponse>
    fun saveAddress(request: CreateSavedAddressRequest): Single<AddressResponse>
    fun modifyAddress(request: UpdateSavedAddressRequest): Single<AddressResponse>
    /**
     * Completes with no value on success; failures arrive as the Completable's error.
     */
    fun deleteAddress(addressId: Long): Completable

    companion object {
        /**
         * Each call makes a new repository, which creates its own API service from the given
         * Retrofit.
         */
        fun getInstance(retrofit: Retrofit): AddressRepository {
            return SliceAddressRepository(retrofit)
        }
    }
}
