/*
 * Declares storage for recent orders: lookup by order id, lookup of an item by order and unique
 * id, bulk update and clearing.
 */
package com.torrovik.feature.reordering.domain.repository

import com.torrovik.feature.reordering.domain.model.RecentOrder
import com.torrovik.feature.reordering.domain.model.RecentReorderItem

interface LastOrdersRepository {
    fun getOrderById(orderId: Long): RecentOrder?
    fun getItemByState(orderId: Long, uniqueId: Int): RecentReorderItem?
    fun updateRecentOrders(orders: List<RecentOrder>)
    fun clear()
}
