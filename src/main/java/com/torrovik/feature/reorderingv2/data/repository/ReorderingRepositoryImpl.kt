/*
 * Fetches a shop's recent ordered items from the API, maps them to domain models and caches them;
 * cachedRecentOrderedItems then reads that cache without a network call.
 */
package com.torrovik.feature.reorderingv2.data.repository

import com.torrovik.feature.reorderingv2.data.api.ReorderingApiService
import com.torrovik.feature.reorderingv2.data.mapper.RecentOrderedItemMapper
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItem
import com.torrovik.feature.reorderingv2.domain.repository.ReorderingRepository
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid

class ReorderingRepositoryImpl(
    private val apiService: ReorderingApiService,
    private val cache: RecentOrderedItemsCache
) : ReorderingRepository {

    override suspend fun fetchAndCacheRecentOrderedItems(shopUuid: ShopUuid): List<RecentOrderedItem> {
        val response = apiService.recentOrderedItems(shopUuid.value)
        // The cache is written only after every item maps; if the call or any mapping throws, the
        // earlier cached list stays.
        return response.orderItems.map { with(RecentOrderedItemMapper) { it.toDomain() } }.also {
            cache.save(shopUuid, it)
        }
    }

    override fun cachedRecentOrderedItems(shopUuid: ShopUuid): List<RecentOrderedItem>? =
        cache.get(shopUuid)
}
