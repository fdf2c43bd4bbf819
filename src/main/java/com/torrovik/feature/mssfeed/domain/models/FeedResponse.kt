/*
 * Holds a whole feed: meta type, key, ordered modules with payloads of mixed types, and alerts.
 */
package com.torrovik.feature.mssfeed.domain.models

import com.torrovik.remote.models.feed.FeedMetaType

data class FeedResponse(
    val feedMeta: FeedMetaType,
    val key: String,
    val feedContent: List<FeedContent<*>>,
    val alerts: List<FeedAlert>
)
