/*
 * Holds the mapped search response: a version key, the shop list, a refresh interval and metadata.
 */
package com.torrovik.feature.discoverfeed.domain.model

import com.torrovik.remote.models.feed.FeedShop
import kotlin.time.Duration

public data class SearchResultDomainModel(
    val feedVersionKey: String,
    val shopList: List<FeedShop>,
    val refreshTTL: Duration,
    val meta: MetaDataDomainModel,
)
