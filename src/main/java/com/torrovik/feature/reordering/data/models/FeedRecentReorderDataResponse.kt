/*
 * Gson model for a feed block of recent orders: an optional title and subtitle plus the list of
 * orders.
 */
package com.torrovik.feature.reordering.data.models

import com.google.gson.annotations.SerializedName

data class FeedRecentReorderDataResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("orders")
    val orders: List<RecentOrderResponse> = emptyList()
)
