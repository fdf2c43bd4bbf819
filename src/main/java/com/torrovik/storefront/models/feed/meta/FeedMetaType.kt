/*
 * Gson model that holds an optional map of market metrics keyed by name.
 */
package com.torrovik.storefront.models.feed.meta

import com.google.gson.annotations.SerializedName

data class FeedMetaType(
    @SerializedName("market_metrics")
    var marketMetrics: HashMap<String, Any>? = null,
)
