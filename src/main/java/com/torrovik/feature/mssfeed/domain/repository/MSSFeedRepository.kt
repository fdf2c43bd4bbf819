/*
 * Declares three suspend feed lookups sharing one parameter list: optional coordinates, a delivery
 * flag and an optional open-at string.
 */
package com.torrovik.feature.mssfeed.domain.repository

import com.torrovik.feature.mssfeed.domain.models.FeedContent
import com.torrovik.feature.mssfeed.domain.models.FeedResponse

interface MSSFeedRepository {
    /**
     * Unlike the other two, yields one nullable content item of any payload type.
     */
    suspend fun getNearbyShopsSuspend(
        longitude: Double?,
        latitude: Double?,
        isDelivery: Boolean,
        isOpenAt: String?,
    ): FeedContent<*>?

    suspend fun getFeedSuspend(
        longitude: Double?,
        latitude: Double?,
        isDelivery: Boolean,
        isOpenAt: String?,
    ): FeedResponse

    suspend fun getUserShopsSuspend(
        longitude: Double?,
        latitude: Double?,
        isDelivery: Boolean,
        isOpenAt: String?,
    ): FeedResponse
}
