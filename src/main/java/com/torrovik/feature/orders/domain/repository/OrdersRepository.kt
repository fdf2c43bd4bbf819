/*
 * Declares the orders data source: suspend calls that sync pages of orders, tracking and single
 * orders, plus an orders StateFlow. Default members build per-shop views from that flow.
 * ordersByShop keeps each shop's latest purchase, and getOrdersByShop filters the list to one
 * shop. getLastOrderShop turns getLastOrder into an OrderedShop for OrderedShopRepository.
 */
package com.torrovik.feature.orders.domain.repository

import com.torrovik.core.domain.models.shop.OrderedShop
import com.torrovik.feature.orders.domain.models.LastOrder
import com.torrovik.feature.orders.domain.models.OrdersResource
import com.torrovik.shared.orders.domain.repository.OrderedShopRepository
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

interface OrdersRepository : OrderedShopRepository {
    companion object {
        const val MINUTES_TO_DISPLAY_ORDER_TRACKING = 90
        private const val ORDERS_PAGE_SIZE = 15
    }

    suspend fun syncOrders(
        pageSize: Int = ORDERS_PAGE_SIZE,
        disabledShopIds: Boolean = true,
    )

    suspend fun syncOrdersTracking()

    suspend fun syncOrderTrackingByUuid(uuid: String)

    suspend fun syncOrderById(id: Long)

    suspend fun syncOrderByUuid(uuid: String)

    suspend fun claimOrder(orderUuid: String)

    suspend fun markOrderAsComplete(
        uuid: String,
        now: Date,
    )

    fun isOrderTrackingActive(): Boolean

    val orders: StateFlow<OrdersResource>

    /**
     * For example, shop 3 orders bought at 10:00 and 12:00 map to 3 → the 12:00 order, and a null
     * orders list yields an empty map. maxBy never sees an empty group, because groupBy creates
     * none.
     */
    override val ordersByShop: Flow<Map<Int, OrderedShop>>
        get() = orders.map { ordersResource ->
            ordersResource
                .orders
                ?.groupBy { it.shopId }
                ?.mapValues { (_, orders) ->
                    orders.maxBy { it.datePurchased }
                }
                ?.mapValues { (_, order) ->
                    OrderedShop(
                        shop = order.coreShop,
                        orderedAt = order.datePurchased.toInstant()
                    )
                }
                ?: emptyMap()
        }

    /**
     * copy keeps the resource's other fields, and a null orders list stays null.
     */
    fun getOrdersByShop(shopId: Int): Flow<OrdersResource> = orders.map { ordersResource ->
        ordersResource.copy(
            orders = ordersResource.orders?.filter { it.shopId == shopId }
        )
    }

    fun getLastOrder(): LastOrder?

    override fun getLastOrderShop(): OrderedShop? =
        getLastOrder()?.let {
            // datePurchasedUtcMillis is read as epoch milliseconds.
            OrderedShop(
                shop = it.coreShop,
                orderedAt = Instant.ofEpochMilli(it.datePurchasedUtcMillis)
            )
        }

    fun clear(keepUuids: List<String> = emptyList())
}
