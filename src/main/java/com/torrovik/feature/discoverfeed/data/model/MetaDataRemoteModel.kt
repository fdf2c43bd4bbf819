/*
 * Gson model for the response's meta object, where market metrics stay an untyped nullable map.
 */
package com.torrovik.feature.discoverfeed.data.model

import com.google.gson.annotations.SerializedName

data class MetaDataRemoteModel(
    @SerializedName("market_metrics")
    val marketMetrics: Map<String, Any>?
)
