/*
 * Gson model of the feed search response that maps snake_case JSON keys to fields. Only
 * refresh_ttl is declared nullable, and a null value makes the mapper use its default.
 */
package com.torrovik.feature.discoverfeed.data.model

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.feed.FeedShop

data class SearchResultResponse(
    @SerializedName("feed_version_key")
    val feedVersionKey: String,
    @SerializedName("shop_list")
    val shopList: List<FeedShop>,
    @SerializedName("refresh_ttl")
    val refreshTTLSeconds: Long?,
    @SerializedName("meta")
    val meta: MetaDataRemoteModel
)
