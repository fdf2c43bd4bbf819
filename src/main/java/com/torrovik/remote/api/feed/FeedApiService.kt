/*
 * Retrofit definition for location-based feed and search calls, all taking coordinates and a
 * delivery flag as query parameters.
 */
package com.torrovik.remote.api.feed

import com.torrovik.remote.models.feed.FeedResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface FeedApiService {
    /**
     * Retrofit drops nullable query arguments that are left null, so longitude and latitude may be
     * left out of the request entirely.
     */
    @Deprecated("Do not use unguarded params/remove ASAP")
    @GET(FEED_URL)
    fun getFeed(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("isDelivery") isDelivery: Boolean,
        @Query("feed") feedKey: String? = null
    ): Single<FeedResponse>

    /**
     * Coroutine form of the feed call on the same path, adding an optional isOpenAt filter.
     */
    @GET(FEED_URL)
    suspend fun getFeedSuspend(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("isDelivery") isDelivery: Boolean,
        @Query("feed") feedKey: String? = null,
        @Query("isOpenAt") isOpenAt: String? = null
    ): FeedResponse

    @GET("$FEED_SEARCH_PATH/home")
    fun getSearchFeedHome(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("isDelivery") isDelivery: Boolean,
        @Query("feed") feedKey: String? = null,
        @Query("isOpenAt") isOpenAt: String? = null
    ): Single<FeedResponse>

    /**
     * Suspend call to the same search home path as getSearchFeedHome, with identical parameters,
     * returning the response directly.
     */
    @GET("$FEED_SEARCH_PATH/home")
    suspend fun getUserShopsSuspend(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("isDelivery") isDelivery: Boolean,
        @Query("feed") feedKey: String? = null,
        @Query("isOpenAt") isOpenAt: String? = null
    ): FeedResponse

    /**
     * Sends feedName rather than feed and gives it no default, so callers must pass it even when
     * it is null.
     */
    @GET("$FEED_SEARCH_PATH/query")
    fun getFeedSearchByQuery(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("isDelivery") isDelivery: Boolean,
        @Query("feedName") feedName: String?,
        @Query("query") query: String? = null,
        @Query("isOpenAt") isOpenAt: String? = null
    ): Single<FeedResponse>
}
