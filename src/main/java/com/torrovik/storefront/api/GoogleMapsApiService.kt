/*
 * Retrofit interface for geocoding lookups, by free-text address or by place id, each sending the
 * caller's key as a query parameter.
 */
package com.torrovik.storefront.api

import com.torrovik.storefront.models.googlemaps.Response

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsApiService {

    @GET(ADDRESS_URL)
    fun getAddressByName(@Query("address") address: String,
                         @Query("key") key: String): Single<Response>

    @GET(ADDRESS_URL)
    fun getAddressByPlaceId(@Query("place_id") placeId: String,
                            @Query("key") key: String): Single<Response>

    companion object {
        const val BASE_API_URL = "https://maps.googleapis.com/"
        // Both endpoints share this path; its built-in language=en parameter stays, and Retrofit
        // appends the @Query values after it.
        const val ADDRESS_URL = "maps/api/geocode/json?language=en"
    }
}
