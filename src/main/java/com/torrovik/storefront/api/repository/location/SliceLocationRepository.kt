/*
 * Serves location lookups and address autocomplete through the LocationApiService. Id lookups
 * forward the request's session token along with the place id, and address-line lookups send only
 * the line. Autocomplete wraps the single request in an Observable, answers an empty query
 * locally, and maps the service's DTOs into AutoCompleteAddress values.
 */
package com.torrovik.storefront.api.repository.location

import com.torrovik.storefront.api.LocationApiService
import com.torrovik.storefront.mappers.address.AddressMapper
import com.torrovik.storefront.models.AutoCompleteAddress
import com.torrovik.storefront.models.AutoCompleteAddressDTO
import com.torrovik.storefront.models.AutoCompleteRequest
import com.torrovik.storefront.models.Location
import com.torrovik.storefront.models.LocationByAddressLineRequest
import com.torrovik.storefront.models.LocationByIdRequest
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class SliceLocationRepository(
    private val locationService: LocationApiService,
    private val addressMapper: AddressMapper
) : LocationRepository {

    private val defaultDebounce: Long = 250 // timeinmillis

    override fun getLocationById(request: LocationByIdRequest): Single<Location?> {
        return locationService.getLocationFromPlaceId(request.id, request.sessionToken)
    }

    override fun getLocationByAddressLine(request: LocationByAddressLineRequest): Single<Location?> {
        return locationService.getLocationFromAddress(request.addressLine)
    }

    override fun autoCompleteSearch(request: AutoCompleteRequest): Observable<List<AutoCompleteAddress?>> {
        return Observable.just(request)
            .debounce(defaultDebounce, TimeUnit.MILLISECONDS) // Apply the debounce operator to enforce a delay between emitted items
            .flatMap { request: AutoCompleteRequest ->
                if (request.query.isEmpty()) {
                    Observable.just(listOf())
                } else {
                    locationService.getAutoComplete(request.query, request.sessionToken).toObservable()
                }
            }
            .map {
                val list = mutableListOf<AutoCompleteAddress>()
                // DTOs that the mapper turns into null are dropped; for example, three DTOs with
                // one that cannot be mapped give a two-item list.
                it.forEach { predictionItem: AutoCompleteAddressDTO? ->
                    addressMapper.mapAutoCompleteAddressDTOToAutoCompleteAddress(predictionItem)?.let { autoCompleteAddress ->
                        list.add(
                            autoCompleteAddress
                        )
                    }
                }
                list
            }
    }
}
