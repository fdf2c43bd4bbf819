/*
 * Converts the remote feed response into the domain FeedResponse, replacing missing fields with
 * defaults instead of failing. Each content item is mapped on its own, and alerts are reduced to
 * those with a recognized key. The public extension is called inside with(FeedResponseMapper)
 * blocks by the repository.
 */
package com.torrovik.feature.mssfeed.data.mappers

import com.torrovik.feature.mssfeed.domain.models.FeedAlert
import com.torrovik.feature.mssfeed.domain.models.FeedAlertKey
import com.torrovik.feature.mssfeed.domain.models.FeedResponse
import com.torrovik.feature.reordering.data.mappers.FeedReorderDataMapper
import com.torrovik.feature.reordering.data.models.FeedRecentReorderDataResponse
import com.torrovik.remote.models.feed.FeedAlertResponse
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedMetaType
import com.torrovik.remote.models.feed.extractKeyType

object FeedResponseMapper {

    /**
     * A null meta becomes an empty map and null content an empty list, so these two fields are
     * never null in the result.
     */
    fun com.torrovik.remote.models.feed.FeedResponse.toDomain(): FeedResponse {
        return FeedResponse(
            feedMeta = feedMeta ?: FeedMetaType(hashMapOf()),
            key = extractKeyType(),
            feedContent = feedContent?.map { it.toDomain() } ?: emptyList(),
            alerts = mapAlerts(alerts)
        )
    }

    /**
     * Only FeedRecentReorderDataResponse payloads are converted through FeedReorderDataMapper; any
     * other payload, including null, passes through unchanged.
     */
    private fun FeedContent<*>.toDomain(): com.torrovik.feature.mssfeed.domain.models.FeedContent<*> {
        return com.torrovik.feature.mssfeed.domain.models.FeedContent(
            type = type ?: FeedContentType.UNDEFINED,
            key = key.orEmpty(),
            feedData = (feedData as? FeedRecentReorderDataResponse)?.let { dataResponse ->
                with(FeedReorderDataMapper) { dataResponse.toDomain() }
            } ?: feedData
        )
    }

    /**
     * A null list and null entries are dropped, as are alerts whose key FeedAlertKey.fromValue
     * cannot resolve.
     */
    private fun mapAlerts(alerts: List<FeedAlertResponse?>?): List<FeedAlert> {
        return alerts.orEmpty().filterNotNull().mapNotNull { alertResponse ->
            val alertKey = FeedAlertKey.fromValue(alertResponse.key) ?: return@mapNotNull null
            FeedAlert(
                key = alertKey,
                message = alertResponse.message
            )
        }
    }
}
