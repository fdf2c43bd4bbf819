/*
 * Declares suspending fetches of a shop's recent orders and recently ordered items, keyed by
 * integer shop id.
 */
package com.torrovik.feature.reordering.domain.repository

import com.torrovik.feature.reordering.domain.model.RecentOrder
import com.torrovik.feature.reordering.domain.model.RecentOrderedItem

interface ReorderingRepository {

    suspend fun recentOrderedItems(shopId: Int): List<RecentOrderedItem>

    suspend fun recentOrders(shopId: Int): List<RecentOrder>
}
