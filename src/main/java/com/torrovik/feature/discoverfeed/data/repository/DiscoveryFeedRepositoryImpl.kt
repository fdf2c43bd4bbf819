/*
 * Implements the feed repository by passing the location and delivery flag straight to the API
 * service and converting the response to its domain model.
 */
package com.torrovik.feature.discoverfeed.data.repository

import com.torrovik.feature.discoverfeed.data.mapper.toDomainModel
import com.torrovik.feature.discoverfeed.data.remote.DiscoveryFeedApiService
import com.torrovik.feature.discoverfeed.domain.model.SearchResultDomainModel
import com.torrovik.feature.discoverfeed.domain.repository.DiscoveryFeedRepository
import javax.inject.Inject

public class DiscoveryFeedRepositoryImpl @Inject constructor(
    private val apiService: DiscoveryFeedApiService,
) : DiscoveryFeedRepository {

    override suspend fun getSearchFeed(
        latitude: Double,
        longitude: Double,
        isDelivery: Boolean,
    ): SearchResultDomainModel {
        // Any network or parsing exception from the call propagates unchanged to the caller;
        // nothing is caught or cached here.
        return apiService.getDiscoveryFeed(
            latitude = latitude,
            longitude = longitude,
            isDelivery = isDelivery,
        ).toDomainModel()
    }
}
