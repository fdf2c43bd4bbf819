package com.torrovik.feature.reorderingv2.domain.repository

import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItem

interface ReorderingRepository {
    suspend fun fetchAndCacheRecentOrderedItems(
        shopUuid: String,
    ): List<RecentOrderedItem>

    /**
     * Non-suspending read of the cache; a null result is distinct from an empty list.
     */
    fun cachedRecentOrderedItems(shopUuid: String): List<RecentOrderedItem>?
}
