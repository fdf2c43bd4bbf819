/*
 * Implements the feed contract by forwarding each call to a Retrofit-generated FeedApiService
 * along with a feed identifier. The home and search-home feeds read their identifier from string
 * feature-flag variables on every request, while query search always uses a fixed feed name.
 */
package com.torrovik.core.data.repositories.feed

import com.torrovik.core.util.extensions.retry401WithBackoff
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.GlobalVariables
import com.torrovik.remote.api.feed.FeedApiService
import com.torrovik.remote.models.feed.FeedResponse
import io.reactivex.Single
import retrofit2.Retrofit

internal class SliceFeedRepository(
    retrofit: Retrofit,
    private val featureFlagManager: FeatureFlagManager
) : FeedRepository {

    /**
     * A lambda, so the flag is looked up on each call for the given delivery mode; a null result
     * is passed to the API as is.
     */
    private val feedSearchFeedHomeKey: (Boolean) -> String? = { isDelivery ->
        featureFlagManager.getStringFeatureFlagVariable(GlobalVariables.SearchFeedHomeKey(isDelivery))
    }

    private val api: FeedApiService = retrofit.create(FeedApiService::class.java)

    /**
     * A custom getter rather than a stored value, so a changed flag takes effect on the next
     * getFeed call.
     */
    private val feedKey: String?
        get() {
            return featureFlagManager.getStringFeatureFlagVariable(GlobalVariables.SliceMyShowcaseFeedKey)
        }

    override fun getFeed(longitude: Double?, latitude: Double?, isDelivery: Boolean): Single<FeedResponse> {
        return api.getFeed(longitude, latitude, isDelivery, feedKey)
    }

    override fun getSearchFeedHome(longitude: Double?, latitude: Double?, isDelivery: Boolean): Single<FeedResponse> {
        return api.getSearchFeedHome(longitude, latitude, isDelivery, feedSearchFeedHomeKey(isDelivery))
            .retry401WithBackoff(MAX_RETRIES_NUMBER)
    }

    override fun getFeedSearchByQuery(
        longitude: Double?,
        latitude: Double?,
        queryString: String?,
        isDelivery: Boolean
    ): Single<FeedResponse> {
        return api.getFeedSearchByQuery(
            longitude = longitude,
            latitude = latitude,
            isDelivery = isDelivery,
            feedName = SHOP_SEARCH_FEED_NAME,
            query = queryString
        )
    }
    companion object {

        const val MAX_RETRIES_NUMBER = 3
        const val SHOP_SEARCH_FEED_NAME = "shop-search-w-search-query-collection-vertical"
    }
}
