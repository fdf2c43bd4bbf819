/*
 * One feed module as Gson reads it: a type tag, a key and a payload of type T.
 */
package com.torrovik.storefront.models.feed.content

import com.google.gson.annotations.SerializedName

data class FeedContent<T>(
    @SerializedName("type")
    var type: FeedContentType? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("data")
    var feedData: T? = null
)
