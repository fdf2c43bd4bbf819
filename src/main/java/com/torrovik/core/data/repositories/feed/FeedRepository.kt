/*
 * Contract for loading feeds as RxJava Singles, each call taking optional coordinates and a
 * delivery flag; the query search also takes an optional query string. Callers obtain an
 * implementation through the companion factory.
 */
package com.torrovik.core.data.repositories.feed

import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.feed.FeedResponse
import io.reactivex.Single
import retrofit2.Retrofit

interface FeedRepository {
    @Deprecated("This function should be used when only for SliceFeed flow. /slices endpoint will be turned down eventually")
    fun getFeed(longitude: Double?, latitude: Double?, isDelivery: Boolean): Single<FeedResponse>

    fun getSearchFeedHome(longitude: Double?, latitude: Double?, isDelivery: Boolean): Single<FeedResponse>

    fun getFeedSearchByQuery(
        longitude: Double?,
        latitude: Double?,
        queryString: String?,
        isDelivery: Boolean
    ): Single<FeedResponse>

    companion object {
        fun getInstance(
            retrofit: Retrofit,
            featureFlagManager: FeatureFlagManager
        ): FeedRepository {
            // Every call builds a new SliceFeedRepository, so no instance is shared between
            // callers.
            return SliceFeedRepository(retrofit, featureFlagManager)
        }
    }
}
