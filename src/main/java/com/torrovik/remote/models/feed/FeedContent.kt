/*
 * Feed entry that pairs a content type and key with a nullable payload of open type T.
 */
package com.torrovik.remote.models.feed

import com.google.gson.annotations.SerializedName

data class FeedContent<T> (
    @SerializedName("type")
    var type: FeedContentType? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("data")
    var feedData: T? = null
)
