/*
 * Declares the Retrofit calls to a location service, all GET requests under one shared path:
 * lookups by address, by coordinates and by place id, plus address autocomplete. Most endpoints
 * come in two forms with the same URL and query names. One returns an RxJava Single that runs when
 * subscribed, and the other is a suspend function that returns the value directly. Autocomplete
 * and place-id lookups also send a session token. The companion object builds every path from
 * PATH_URL, so changing it moves all endpoints together.
 */
package com.torrovik.remote.api.location

import com.torrovik.remote.models.location.AutoCompleteAddressDTO
import com.torrovik.remote.models.location.Location
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApiService {

    @GET(LOCATION_FROM_ADDRESS_URL)
    fun getLocationFromAddress(
        @Query(ADDRESS) address: String
    ): Single<Location>

    @GET(LOCATION_FROM_COORDS_URL)
    suspend fun getLocationFromLatLng(
        @Query(LATITUDE) latitude: Double,
        @Query(LONGITUDE) longitude: Double
    ): Location

    /**
     * Hits the same endpoint as getLocationFromAddress and sends the name under the "address" key,
     * so the server cannot tell the two calls apart.
     */
    @GET(LOCATION_FROM_ADDRESS_URL)
    suspend fun getLocationFromLocationName(
        @Query(ADDRESS) locationName: String
    ): Location

    @GET(AUTOCOMPLETE_URL)
    fun getAutoComplete(
        @Query(QUERY) query: String,
        @Query(SESSION_TOKEN) sessionToken: String
    ): Single<List<AutoCompleteAddressDTO>>

    @GET(AUTOCOMPLETE_URL)
    suspend fun getAutoCompleteSuspend(
        @Query(QUERY) query: String,
        @Query(SESSION_TOKEN) sessionToken: String
    ): List<AutoCompleteAddressDTO>

    @GET(LOCATION_FROM_PLACE_ID_URL)
    fun getLocationFromPlaceId(
        @Query(PLACE_ID) placeId: String,
        @Query(SESSION_TOKEN) sessionToken: String
    ): Single<Location>

    @GET(LOCATION_FROM_PLACE_ID_URL)
    suspend fun getLocationFromPlaceIdSuspend(
        @Query(PLACE_ID) placeId: String,
        @Query(SESSION_TOKEN) sessionToken: String
    ): Location

    companion object {
        /**
         * No leading slash, so Retrofit resolves each path against the client's base URL instead
         * of replacing the base URL's own path.
         */
        private const val PATH_URL = "services/location"
        private const val AUTOCOMPLETE_URL = "$PATH_URL/autocomplete"
        private const val LOCATION_FROM_PLACE_ID_URL = "$PATH_URL/location-from-place-id"
        private const val LOCATION_FROM_ADDRESS_URL = "$PATH_URL/location-from-address"
        private const val LOCATION_FROM_COORDS_URL = "$PATH_URL/location-from-coords"
        private const val ADDRESS = "address"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"

        /**
         * These public values are only the last path segment, without the "services/location/"
         * prefix, so they match the end of the private full paths rather than equal them.
         */
        const val COORDS_URL = "location-from-coords"
        const val ADDRESS_URL = "location-from-address"
        const val PLACE_ID_URL = "location-from-place-id"

        private const val QUERY = "query"
        private const val PLACE_ID = "place_id"
        private const val SESSION_TOKEN = "session_token"
    }
}
