/*
 * Holds feed metadata as an optional map of market metrics with untyped values.
 */
package com.torrovik.remote.models.feed

import com.google.gson.annotations.SerializedName

data class FeedMetaType(
    @SerializedName("market_metrics")
    var marketMetrics: HashMap<String, Any>? = null
)
