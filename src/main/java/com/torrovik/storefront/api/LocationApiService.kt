/*
 * Retrofit interface for the backend location service: address autocomplete, and resolving an
 * entry to a Location by address text or by place id. The autocomplete and place-id calls both
 * send a session_token parameter, so one token can link a suggestion query with the lookup that
 * follows it.
 */
package com.torrovik.storefront.api

import com.torrovik.storefront.models.AutoCompleteAddressDTO
import com.torrovik.storefront.models.Location

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApiService {

    @GET(AUTOCOMPLETE_URL)
    fun getAutoComplete(@Query(QUERY) query: String,
                        @Query(SESSION_TOKEN) sessionToken: String): Single<List<AutoCompleteAddressDTO>>

    @GET(LOCATION_FROM_ADDRESS_URL)
    fun getLocationFromAddress(@Query(ADDRESS) query: String): Single<Location>

    /**
     * Unlike the address lookup, this call also carries the session token.
     */
    @GET(LOCATION_FROM_PLACE_ID_URL)
    fun getLocationFromPlaceId(@Query(PLACE_ID) query: String,
                                   @Query(SESSION_TOKEN) sessionToken: String): Single<Location>

    companion object {
        private const val ADDRESS = "address"
        private const val QUERY = "query"
        private const val PLACE_ID = "place_id"
        private const val SESSION_TOKEN = "session_token"

        // Every endpoint path is built under this prefix, e.g. AUTOCOMPLETE_URL becomes
        // services/location/autocomplete.
        private const val PATH_URL = "services/location"
        private const val AUTOCOMPLETE_URL = "$PATH_URL/autocomplete"
        private const val LOCATION_FROM_ADDRESS_URL = "$PATH_URL/location-from-address"
        private const val LOCATION_FROM_PLACE_ID_URL = "$PATH_URL/location-from-place-id"
    }
}
