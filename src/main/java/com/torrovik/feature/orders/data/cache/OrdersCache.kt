/*
 * Declares a cache that exposes orders and an error as one observable state, with calls to add
 * orders, record an error and clear.
 */
package com.torrovik.feature.orders.data.cache

import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrdersResource

import kotlinx.coroutines.flow.StateFlow

interface OrdersCache {
    fun getOrdersResource(): StateFlow<OrdersResource>

    fun saveOrders(vararg orders: Order)

    fun saveError(error: Throwable)

    fun clear(keepUuids: List<String> = emptyList())
}
