/*
 * Copies recent orders from a feed response into the last-orders repository, acting as a plain
 * function so callers invoke it directly.
 */
package com.torrovik.feature.mssfeed.domain.usecase

import com.torrovik.feature.mssfeed.domain.models.FeedResponse
import com.torrovik.feature.reordering.domain.model.FeedRecentReorderData
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository
import com.torrovik.remote.models.feed.FeedContentType

class ExtractLastOrdersUseCase(
    private val lastOrdersRepository: LastOrdersRepository,
) : (FeedResponse) -> Unit {
    override fun invoke(response: FeedResponse) {
        val recentReordersContent = response.feedContent.find { it.type == FeedContentType.REORDER }

        // Nothing is stored when no REORDER item exists or its data is another type.
        val orders = recentReordersContent?.feedData?.let {
            (it as? FeedRecentReorderData)?.orders
        }
        orders?.let { lastOrdersRepository.updateRecentOrders(it) }
    }
}
