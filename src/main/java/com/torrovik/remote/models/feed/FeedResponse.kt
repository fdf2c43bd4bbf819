/*
 * Top-level feed payload with an optional key, content entries of mixed payload types, metadata
 * and alerts; extractKeyType reads the key.
 */
package com.torrovik.remote.models.feed

import com.google.gson.annotations.SerializedName

data class FeedResponse(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("content")
    var feedContent: List<FeedContent<*>>? = null,
    @SerializedName("meta")
    var feedMeta: FeedMetaType? = null,
    @SerializedName("alerts")
    val alerts: List<FeedAlertResponse>? = null
)
