/*
 * Fetches feed data from the API and maps each response to domain models through
 * FeedResponseMapper. The main feed uses a key read from a remote feature flag, while the
 * user-shops and nearby-shops calls pick fixed keys depending on delivery or pickup mode. The
 * nearby-shops call reuses the general feed endpoint, then picks out the one content section whose
 * key matches the key it requested.
 */
package com.torrovik.feature.mssfeed.data.repository

import com.torrovik.feature.mssfeed.data.mappers.FeedResponseMapper
import com.torrovik.feature.mssfeed.domain.models.FeedContent
import com.torrovik.feature.mssfeed.domain.models.FeedResponse
import com.torrovik.feature.mssfeed.domain.repository.MSSFeedRepository
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.GlobalVariables
import com.torrovik.remote.api.feed.FeedApiService

class MSSFeedRepositoryImpl(
    private val apiService: FeedApiService,
    private val featureFlagManager: FeatureFlagManager
) : MSSFeedRepository {

    /**
     * Read from the feature flag manager on every access, so a changed flag value applies to the
     * next request; the value may be null.
     */
    private val feedKey: String?
        get() = featureFlagManager.getStringFeatureFlagVariable(
            GlobalVariables.SliceMyShowcaseFeedKey
        )

    override suspend fun getFeedSuspend(
        longitude: Double?,
        latitude: Double?,
        isDelivery: Boolean,
        isOpenAt: String?
    ): FeedResponse {
        return with(FeedResponseMapper) {
            apiService.getFeedSuspend(
                longitude = longitude,
                latitude = latitude,
                isDelivery = isDelivery,
                feedKey = feedKey,
                isOpenAt = isOpenAt
            ).toDomain()
        }
    }

    /**
     * Calls the user-shops endpoint with a fixed my-slice key chosen by isDelivery, not the
     * feature-flag key.
     */
    override suspend fun getUserShopsSuspend(
        longitude: Double?,
        latitude: Double?,
        isDelivery: Boolean,
        isOpenAt: String?
    ): FeedResponse {
        return with(FeedResponseMapper) {
            apiService.getUserShopsSuspend(
                longitude = longitude,
                latitude = latitude,
                isDelivery = isDelivery,
                feedKey = getFeedKeyForUserShops(isDelivery),
                isOpenAt = isOpenAt
            ).toDomain()
        }
    }

    /**
     * Returns null when no content item carries the requested key; for example, isDelivery=true
     * requests nearby-shops-vertical-delivery and returns only the section with that key.
     */
    override suspend fun getNearbyShopsSuspend(
        longitude: Double?,
        latitude: Double?,
        isDelivery: Boolean,
        isOpenAt: String?
    ): FeedContent<*>? {
        val key = getFeedKeyForNearbyShops(isDelivery)
        return with(FeedResponseMapper) {
            apiService.getFeedSuspend(
                longitude = longitude,
                latitude = latitude,
                isDelivery = isDelivery,
                feedKey = key,
                isOpenAt = isOpenAt
            ).toDomain().feedContent.firstOrNull { it.key == key }
        }
    }

    private fun getFeedKeyForNearbyShops(isDelivery: Boolean): String {
        return if (isDelivery) {
            FEED_KEY_NEARBY_DELIVERY
        } else {
            FEED_KEY_NEARBY_PICKUP
        }
    }

    private fun getFeedKeyForUserShops(isDelivery: Boolean): String {
        return if (isDelivery) {
            FEED_KEY_MY_SLICE_DELIVERY
        } else {
            FEED_KEY_MY_SLICE_PICKUP
        }
    }

    /**
     * The nearby keys are also compared against the returned content keys, so renaming them
     * changes which section is found.
     */
    companion object {
        private const val FEED_KEY_MY_SLICE_DELIVERY = "my-slice-delivery-default"
        private const val FEED_KEY_MY_SLICE_PICKUP = "my-slice-pickup-default"
        private const val FEED_KEY_NEARBY_DELIVERY = "nearby-shops-vertical-delivery"
        private const val FEED_KEY_NEARBY_PICKUP = "nearby-shops-vertical-pickup"
    }
}
