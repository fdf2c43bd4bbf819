/*
 * Holds orders in a MutableStateFlow exposed read-only, so collectors see each save, error or
 * clear as a new OrdersResource value. Each write goes through update, which reruns its lambda if
 * the value changed concurrently.
 */
package com.torrovik.feature.orders.data.cache.impl

import com.torrovik.feature.orders.data.cache.OrdersCache
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrdersResource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OrdersCacheImpl : OrdersCache {

    private val _ordersResource = MutableStateFlow(OrdersResource())

    private val ordersResource = _ordersResource.asStateFlow()

    override fun getOrdersResource(): StateFlow<OrdersResource> = ordersResource

    override fun saveOrders(vararg orders: Order) {
        _ordersResource.update { resource ->
            val existedOrders = resource.orders.orEmpty().associateBy { it.id }
            val newOrders = orders.associateBy { it.id }
            // Later map entries win, so a new order replaces a stored one with the same id: stored
            // ids 1,2 plus new 2,3 give 1, new 2, 3. A fresh OrdersResource resets error to its
            // default.
            OrdersResource(orders = (existedOrders + newOrders).values.toList())
        }
    }

    override fun saveError(error: Throwable) {
        // copy keeps the current orders and changes only the error.
        _ordersResource.update { resource ->
            resource.copy(error = error)
        }
    }

    /**
     * Matches on uuid, while saveOrders keys by id.
     */
    override fun clear(keepUuids: List<String>) {
        _ordersResource.update { resource ->
            // An empty list of kept orders is stored as null
            OrdersResource(
                orders = resource.orders?.filter { keepUuids.contains(it.uuid) }.takeIf { !it.isNullOrEmpty() }
            )
        }
    }
}
