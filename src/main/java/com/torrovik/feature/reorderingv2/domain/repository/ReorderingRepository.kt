/*
 * Declares the contract for a shop's recently ordered items: a suspending call that fetches and
 * caches them, and a plain read of the cached list.
 */
package com.torrovik.feature.reorderingv2.domain.repository

import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItem
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid

interface ReorderingRepository {
    suspend fun fetchAndCacheRecentOrderedItems(
        shopUuid: ShopUuid,
    ): List<RecentOrderedItem>

    fun cachedRecentOrderedItems(shopUuid: ShopUuid): List<RecentOrderedItem>?
}
