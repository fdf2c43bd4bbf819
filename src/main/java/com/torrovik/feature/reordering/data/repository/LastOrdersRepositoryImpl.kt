/*
 * Holds the most recently stored list of recent orders in memory, so that orders and their items
 * can be looked up by id. updateRecentOrders replaces the whole list, and clear empties it.
 */
package com.torrovik.feature.reordering.data.repository

import com.torrovik.feature.reordering.domain.model.RecentOrder
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class LastOrdersRepositoryImpl : LastOrdersRepository {

    private val _recentOrdersFlow = MutableStateFlow<List<RecentOrder>>(emptyList())

    /**
     * Returns null until a list has been stored, or when no order has that id.
     */
    override fun getOrderById(orderId: Long): RecentOrder? = _recentOrdersFlow.value.firstOrNull { it.id == orderId }

    /**
     * Returns null when either the order or an item with that uniqueId is missing.
     */
    override fun getItemByState(orderId: Long, uniqueId: Int): RecentReorderItem? =
        _recentOrdersFlow.value.firstOrNull { it.id == orderId }?.orderItems?.firstOrNull { it.uniqueId == uniqueId }

    override fun updateRecentOrders(orders: List<RecentOrder>) {
        _recentOrdersFlow.update { orders }
    }

    override fun clear() {
        _recentOrdersFlow.update { emptyList() }
    }
}
