/*
 * Forwards address operations to a Retrofit-created service, returning its RxJava streams
 * unchanged. The list request is built once per repository and the same stream is returned for
 * every getSavedAddresses call.
 */
package com.torrovik.repositories.address

import com.torrovik.remote.api.address.AddressApiService
import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.AddressesResponse
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.remote.models.address.UpdateSavedAddressRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Retrofit

class SliceAddressRepository(retrofit: Retrofit): AddressRepository {

    private val api: AddressApiService = retrofit.create(AddressApiService::class.java)
    /**
     * Created at construction, so every caller of getSavedAddresses gets this same Single object.
     */
    private val savedAddresses: Single<AddressesResponse> = api.getSavedAddresses()

    override fun getSavedAddresses(): Single<AddressesResponse> = savedAddresses

    override fun saveAddress(request: CreateSavedAddressRequest): Single<AddressResponse> =
        api.saveAddress(request)

    override fun modifyAddress(request: UpdateSavedAddressRequest): Single<AddressResponse> =
        api.updateAddress(request.address.id, request)

    override fun deleteAddress(addressId: Long): Completable = api.deleteAddress(addressId)
}
