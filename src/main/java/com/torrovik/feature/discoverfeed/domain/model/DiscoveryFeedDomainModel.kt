/*
 * Holds a feed's key, refresh interval, optional sorts and filters, and shops with status.
 */
package com.torrovik.feature.discoverfeed.domain.model

import kotlin.time.Duration

public data class DiscoveryFeedDomainModel(
    val feedKey: String,
    val refreshTTL: Duration,
    val sorts: List<Sort>?,
    val filters: List<Filter>?,
    val shops: List<DiscoveryFeedShop>
)
