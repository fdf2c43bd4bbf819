/*
 * Declares a suspending lookup that returns the search feed for a latitude, longitude and delivery
 * flag.
 */
package com.torrovik.feature.discoverfeed.domain.repository

import com.torrovik.feature.discoverfeed.domain.model.SearchResultDomainModel

interface DiscoveryFeedRepository {

    suspend fun getSearchFeed(
        latitude: Double, longitude: Double, isDelivery: Boolean
    ): SearchResultDomainModel
}
