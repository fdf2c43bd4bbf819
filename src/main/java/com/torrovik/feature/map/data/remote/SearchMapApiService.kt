/*
 * A Retrofit interface with one suspending GET call that sends coordinates, radius and a delivery
 * flag as query parameters and returns the body as MapShopsResponse.
 */
package com.torrovik.feature.map.data.remote

import com.torrovik.feature.map.data.models.MapShopsResponse
import com.torrovik.remote.annotations.HandleHttpErrors

import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchMapApiService {
    /**
     * 401, 403 and 404 are the status codes passed to HandleHttpErrors for this endpoint.
     */
    @HandleHttpErrors(httpErrorCodes = [HTTP_UNAUTHORIZED, HTTP_FORBIDDEN, HTTP_NOT_FOUND])
    @GET(MAP_SHOPS_URL)
    suspend fun getMapShops(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Double,
        @Query("isDelivery") isDelivery: Boolean,
    ): MapShopsResponse

    private companion object {
        /**
         * The path has no leading slash, so Retrofit resolves it against the base URL's path
         * instead of replacing that path.
         */
        private const val MAP_SHOPS_URL = "services/feeds/api/v1/search/map"
    }
}
