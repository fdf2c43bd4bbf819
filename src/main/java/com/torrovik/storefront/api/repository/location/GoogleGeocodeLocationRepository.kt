/*
 * Serves location lookups and address autocomplete through the Google Places compat client.
 * Lookups by id and by address line go to GoogleGeocodeUtils with the stored Context. Autocomplete
 * sends the query to the GeoDataClient, turns the returned Task into an Observable and maps each
 * prediction into an AutoCompleteAddress with the AddressMapper.
 */
package com.torrovik.storefront.api.repository.location

import android.content.Context
import com.google.android.gms.common.data.DataBufferUtils
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.compat.AutocompleteFilter
import com.google.android.libraries.places.compat.AutocompletePrediction
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse
import com.google.android.libraries.places.compat.GeoDataClient
import com.torrovik.storefront.mappers.address.AddressMapper
import com.torrovik.storefront.models.AutoCompleteAddress
import com.torrovik.storefront.models.AutoCompleteRequest
import com.torrovik.storefront.models.Location
import com.torrovik.storefront.models.LocationByAddressLineRequest
import com.torrovik.storefront.models.LocationByIdRequest
import com.torrovik.storefront.util.GoogleGeocodeUtils
import com.torrovik.storefront.util.toObservable
import io.reactivex.Observable
import io.reactivex.Single

class GoogleGeocodeLocationRepository(
    private val context: Context,
    private val geoDataClient: GeoDataClient,
    private val addressMapper: AddressMapper
) : LocationRepository {

    /**
     * Built once per repository and reused for every autocomplete call, so predictions are limited
     * to address results in the US.
     */
    private val filter = AutocompleteFilter.Builder()
        .setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS)
        .setCountry("US")
        .build()

    override fun getLocationById(request: LocationByIdRequest): Single<Location?> {
        return GoogleGeocodeUtils.getAddress(request.id, context)
    }

    override fun getLocationByAddressLine(request: LocationByAddressLineRequest): Single<Location?> {
        return GoogleGeocodeUtils.getLocationFromAddress(request.addressLine, context)
    }

    override fun autoCompleteSearch(request: AutoCompleteRequest): Observable<List<AutoCompleteAddress?>> {
        // The second argument, the bounds, is null, so only the query text and the filter shape
        // the results.
        val result: Task<AutocompletePredictionBufferResponse> = geoDataClient.getAutocompletePredictions(request.query, null, filter)
        return result
            .toObservable()
            .map {
                val list = mutableListOf<AutoCompleteAddress>()
                // freezeAndClose copies each prediction into a frozen list and closes the buffer,
                // so the items can still be used after the buffer is released.
                val buffer = DataBufferUtils.freezeAndClose(it)
                // Predictions that the mapper turns into null are skipped, so the emitted list
                // holds only non-null addresses and may be shorter than the buffer.
                buffer.forEach { predictionItem: AutocompletePrediction? ->
                    addressMapper.mapAutocompletePredictionToAutoCompleteAddress(predictionItem)?.let { autoCompleteAddress ->
                        list.add(
                            autoCompleteAddress
                        )
                    }
                }
                list
            }
    }
}
