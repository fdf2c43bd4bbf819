package com.torrovik.storefront.api.repository

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.storefront.models.AutoCompleteAddress
import com.torrovik.storefront.models.AutoCompleteRequest
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.storefront.models.Location
import com.torrovik.storefront.models.LocationByIdRequest
import com.torrovik.remote.models.address.UpdateSavedAddressRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Address lookup goes through the location service; saved-address create, update and delete go
 * through the Slice API.
 */
interface LocationRepository {

    companion object {
        /**
         * Builds a new repository on every call; nothing is cached, so callers wanting one shared
         * instance must keep it themselves.
         */
        fun getNewInstance(application: StorefrontApplication): SliceLocationRepository {
            return SliceLocationRepository(application.locationService, application.sliceApi)
        }
    }

    /**
     * Retrieve a location given the id acquired from the selected autocomplete
     * response.
     */
    fun getLocationById(request: LocationByIdRequest): Single<Location>

    /**
     * Submit a query string for auto completion.
     */
    fun autoCompleteSearch(request: AutoCompleteRequest): Observable<List<AutoCompleteAddress>>

    /**
     * Save an address in Slice for future use.
     */
    fun saveAddress(request: CreateSavedAddressRequest): Single<AddressResponse>

    /**
     * Update an address in Slice for future use.
     */
    fun updateAddress(request: UpdateSavedAddressRequest): Single<AddressResponse>

    /**
     * Delete an address in Slice.
     */
    fun deleteAddress(id: Long): Completable

}
