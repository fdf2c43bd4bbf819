/*
 * Declares the Retrofit endpoint that fetches the discovery feed for a location and delivery mode,
 * returning the raw search response.
 */
package com.torrovik.feature.discoverfeed.data.remote

import com.torrovik.feature.discoverfeed.data.model.SearchResultResponse
import retrofit2.http.GET
import retrofit2.http.Query

public interface DiscoveryFeedApiService {

    @GET(DISCOVERY_FEED_URL)
    public suspend fun getDiscoveryFeed(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("isDelivery") isDelivery: Boolean,
    ): SearchResultResponse

    public companion object {
        /**
         * Relative path, resolved against the Retrofit base URL.
         */
        private const val DISCOVERY_FEED_URL = "services/feeds/api/v1/search/dynamic"
    }
}
