/*
 * Bundles a title and subtitle with a list of recent orders.
 */
package com.torrovik.feature.reordering.domain.model

data class FeedRecentReorderData(
    val title: String,
    val subtitle: String,
    val orders: List<RecentOrder>
)
