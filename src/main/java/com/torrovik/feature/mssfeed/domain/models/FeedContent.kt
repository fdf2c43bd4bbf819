/*
 * Wraps one feed module's payload, of any type, with its content type and key.
 */
package com.torrovik.feature.mssfeed.domain.models

import com.torrovik.remote.models.feed.FeedContentType

data class FeedContent<T>(
    val type: FeedContentType,
    val key: String,
    val feedData: T
)
