package com.torrovik.storefront.api.repository

import com.torrovik.storefront.api.LocationApiService
import com.torrovik.storefront.api.SliceApiService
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
import java.util.concurrent.TimeUnit

/**
 * Location lookups use locationService; saved-address calls use sliceApiService. Every method
 * returns the service stream unchanged, so errors reach the subscriber.
 */
class SliceLocationRepository(
    private val locationService: LocationApiService,
    private val sliceApiService: SliceApiService
) : LocationRepository {

    /**
     * The default amount of time to debounce autocomplete requests.
     */
    private val defaultDebounce = 250L

    /**
     * Passes the id and session token through unchanged. The id is expected to come from an
     * earlier autocomplete result.
     */
    override fun getLocationById(request: LocationByIdRequest): Single<Location> {
        return locationService.getLocationFromPlaceId(
            request.id,
            request.sessionToken
        )
    }

    /**
     * Each call builds its own one-item stream, so the debounce applies only within this call.
     * Empty queries are handled in performAutoCompleteSearch.
     */
    override fun autoCompleteSearch(request: AutoCompleteRequest): Observable<List<AutoCompleteAddress>> {
        return Observable
                // start with request object
            .just(request)
                // debounce api calls slightly
            .debounce(defaultDebounce, TimeUnit.MILLISECONDS)
                // flat map to the request, so we get the response instead of a request object
            .flatMap { performAutoCompleteSearch(it) }
    }

    override fun saveAddress(request: CreateSavedAddressRequest): Single<AddressResponse> {
        return sliceApiService.createSavedAddress(request)
    }

    override fun updateAddress(request: UpdateSavedAddressRequest): Single<AddressResponse> {
        // The path id is taken from the request's own address, so request.address.id must identify
        // the saved address being changed.
        return sliceApiService.updateSavedAddress(request.address.id, request)
    }

    override fun deleteAddress(id: Long): Completable {
        return sliceApiService.deleteSavedAddress(id)
    }

    /**
     * Only an empty string skips the service; a whitespace-only query is still sent. The service
     * Single is turned into an Observable so both branches fit flatMap.
     */
    private fun performAutoCompleteSearch(request: AutoCompleteRequest): Observable<List<AutoCompleteAddress>> {
        // an empty query is not sent to the location service
        return if (request.query.isEmpty()) {
            // emit an empty list instead
            Observable.just(listOf<AutoCompleteAddress>())
        } else {
            // proceed normally
            locationService.getAutoComplete(request.query, request.sessionToken).toObservable()
        }
    }

}
