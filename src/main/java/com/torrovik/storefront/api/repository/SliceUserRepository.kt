/*
 * Implements the saved-address calls by passing each request straight to the slice API, with no
 * caching, retry or mapping.
 */
package com.torrovik.storefront.api.repository

import com.torrovik.storefront.api.SliceApiService
import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.remote.models.address.UpdateSavedAddressRequest
import io.reactivex.Completable
import io.reactivex.Single

class SliceUserRepository(
    private val sliceApiService: SliceApiService
) : UserRepository {
    override fun saveAddress(
        request: CreateSavedAddressRequest
    ): Single<AddressResponse> {
        return sliceApiService.createSavedAddress(request)
    }

    override fun updateAddress(
        request: UpdateSavedAddressRequest
    ): Single<AddressResponse> {
        // The id is read from inside the request, so the nested address must already carry the id
        // of the saved address to change.
        return sliceApiService.updateSavedAddress(request.address.id, request)
    }

    override fun deleteAddress(id: Long): Completable {
        return sliceApiService.deleteSavedAddress(id)
    }
}
