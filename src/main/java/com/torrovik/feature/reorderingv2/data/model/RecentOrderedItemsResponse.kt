/*
 * Wraps the recently ordered items in one serializable object under the orderItems key.
 */
package com.torrovik.feature.reorderingv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RecentOrderedItemsResponse(
    val orderItems: List<RecentOrderedItemResponse>,
)
