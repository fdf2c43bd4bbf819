/*
 * Retrofit definition for listing, creating, updating and deleting saved addresses, each offered
 * both as an RxJava call and as a suspend function against the same paths.
 */
package com.torrovik.remote.api.address

import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.remote.models.address.AddressesResponse
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.remote.models.address.UpdateSavedAddressRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AddressApiService {
    companion object {
        private const val CORE_ADDRESSES_URL_V1 = "services/core/api/v1/addresses"
    }

    @GET(CORE_ADDRESSES_URL_V1)
    fun getSavedAddresses(): Single<AddressesResponse>

    @POST(CORE_ADDRESSES_URL_V1)
    fun saveAddress(@Body request: CreateSavedAddressRequest): Single<AddressResponse>

    /**
     * The addressId Path name must match the placeholder in the template, or Retrofit fails when
     * it parses the method.
     */
    @PUT("$CORE_ADDRESSES_URL_V1/{addressId}")
    fun updateAddress(@Path("addressId") addressId: Long, @Body request: UpdateSavedAddressRequest): Single<AddressResponse>

    /**
     * Delete uses the addressesId placeholder while update uses addressId, and each pairs with its
     * own Path annotation; Completable finishes without any response body.
     */
    @DELETE("$CORE_ADDRESSES_URL_V1/{addressesId}")
    fun deleteAddress(@Path("addressesId") addressId: Long): Completable

    @GET(CORE_ADDRESSES_URL_V1)
    suspend fun fetchSavedAddresses(): AddressesResponse

    @POST(CORE_ADDRESSES_URL_V1)
    suspend fun saveAddressSuspend(@Body request: CreateSavedAddressRequest): AddressResponse

    @PUT("$CORE_ADDRESSES_URL_V1/{addressId}")
    suspend fun updateAddressSuspend(
        @Path("addressId") addressId: Long,
        @Body request: UpdateSavedAddressRequest
    ): AddressResponse

    /**
     * Returns Unit, so the response body is discarded and an error status surfaces as a thrown
     * exception.
     */
    @DELETE("$CORE_ADDRESSES_URL_V1/{addressesId}")
    suspend fun deleteAddressSuspend(@Path("addressesId") addressId: Long)
}
