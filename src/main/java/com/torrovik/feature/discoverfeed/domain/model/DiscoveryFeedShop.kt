/*
 * Pairs a feed shop with its status so both travel together.
 */
package com.torrovik.feature.discoverfeed.domain.model

import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.remote.models.feed.FeedShop

public data class DiscoveryFeedShop (
    val shop: FeedShop,
    val status: ShopStatus,
)
