/*
 * Keeps a local orders cache and a last-order cache in step with the orders API. Each sync method
 * fetches orders, maps them while keeping the tracking details already cached under the same uuid,
 * and passes the list through handleOrders. That step saves the orders, recomputes the latest
 * order by purchase date and refreshes tracking for every cached order in parallel. Failures are
 * stored in the orders cache as errors, and a 404 storefront error also clears the cached
 * order-details deep link data.
 */
package com.torrovik.feature.orders.data.repository

import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.util.UTC
import com.torrovik.core.util.formatDateTimeByISO8601
import com.torrovik.feature.orders.data.cache.OrdersCache
import com.torrovik.feature.orders.data.mapper.OrderMapper
import com.torrovik.feature.orders.data.remote.OrdersApiService
import com.torrovik.feature.orders.data.remote.models.OrderEventRequest
import com.torrovik.feature.orders.domain.models.LastOrder
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.toLastOrder
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
import com.torrovik.storage.local.caches.Cache
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Date

class OrdersRepositoryImpl(
    private val ordersApiService: OrdersApiService,
    private val ordersCache: OrdersCache,
    private val orderMapper: OrderMapper,
    private val lastOrderCache: Cache<LastOrder>,
    private val orderDetailsDeepLinkRepository: OrderDetailsDeepLinkRepository,
) : OrdersRepository {
    override val orders
        get() = ordersCache.getOrdersResource()

    override fun getLastOrder() = lastOrderCache.get()

    /**
     * Returns the Result from runCatching, so a failing block is reported through the cache rather
     * than thrown to the caller.
     */
    private suspend fun handleOrders(
        block: suspend () -> List<Order>
    ) = runCatching {
        block()
    }.onSuccess { newOrders ->
        ordersCache.saveOrders(*newOrders.toTypedArray())
        // updateLatestOrder and syncTrackingInfo both read the orders cache, so they must run
        // after saveOrders or they would see the old list.
        updateLatestOrder()
        syncTrackingInfo()
    }.onFailure { throwable ->
        if (throwable.isOrderNotFound()) {
            orderDetailsDeepLinkRepository.clearCachedOrderDetails()
        }

        ordersCache.saveError(throwable)
    }

    override fun isOrderTrackingActive(): Boolean {
        val trackingDetails = getLastOrder()?.trackingDetails ?: return false
        val calendar = Calendar.getInstance()
        val dateVoided = trackingDetails.dateVoided

        // Tracking stays active up to 90 minutes past the max ETA, or for 90 minutes after the order was voided
        if (dateVoided == null) {
            // With maxEta at 12:00 and no void date, tracking is active until 13:30. With no
            // maxEta the calendar stays at now, so the check compares now with now plus 90 minutes
            // and returns true.
            trackingDetails.maxEta?.let { calendar.time = it }
            calendar.add(Calendar.MINUTE, 90)
            return Calendar.getInstance().time.before(calendar.time)
        }

        // The calendar is shifted back to now minus 90 minutes. If the order was voided at 11:00
        // and it is now 12:00, 11:00 is after 10:30, so tracking is still active.
        calendar.add(Calendar.MINUTE, -90)
        return dateVoided.after(calendar.time)
    }

    override suspend fun syncOrders(
        pageSize: Int,
        disabledShopIds: Boolean
    ) {
        handleOrders {
            val response = ordersApiService.orders(pageSize, disabledShopIds)
            // Maps each cached uuid to its tracking details so the mapper can carry them onto the
            // fresh orders. If a uuid appears twice, associate keeps the last entry.
            val currentOrders = orders.value.orders.orEmpty().associate {
                it.uuid to it.trackingDetails
            }

            return@handleOrders orderMapper.toOrders(
                ordersResponse = response,
                orderTrackingResponseMap = currentOrders
            )
        }
    }

    override suspend fun syncOrdersTracking() {
        // If no orders are cached yet, a full sync runs instead, using the default arguments
        // declared for syncOrders.
        if (orders.value.orders == null) return syncOrders()

        syncTrackingInfo()
    }

    override suspend fun syncOrderByUuid(uuid: String) {
        val syncOrder: suspend () -> List<Order> = {
            val response = ordersApiService.orderByUuid(uuid)
            val currentOrder = getOrder(uuid)

            listOf(
                orderMapper.toModel(
                    response.order,
                    trackingDetails = currentOrder?.trackingDetails
                )
            )
        }

        handleOrders(syncOrder)
    }

    override suspend fun syncOrderTrackingByUuid(uuid: String) {
        // An order missing from the cache is fetched in full, and that fetch refreshes tracking
        // through handleOrders.
        getOrder(uuid) ?: return syncOrderByUuid(uuid)

        return syncTrackingInfo(uuid)
    }

    override suspend fun syncOrderById(id: Long) {
        val syncOrder: suspend () -> List<Order> = {
            val response = ordersApiService.orderById(id)
            val currentOrder = getOrder(response.order.uuid)

            listOf(
                orderMapper.toModel(
                    response.order,
                    trackingDetails = currentOrder?.trackingDetails
                )
            )
        }

        handleOrders(syncOrder)
    }

    override suspend fun markOrderAsComplete(uuid: String, now: Date) {
        val orderEventRequest = OrderEventRequest(
            eventTime = formatDateTimeByISO8601(date = now, applyTimeZone = UTC),
            orderUuid = uuid
        )

        ordersApiService.submitOrderEvent(orderEventRequest)
        // Re-fetches the order so the cache reflects the event that was just submitted.
        syncOrderByUuid(uuid)
    }

    override fun clear(keepUuids: List<String>) {
        ordersCache.clear(keepUuids)

        // The last order is kept only if its uuid is in keepUuids. When no last order is stored,
        // the null uuid is never in the list, so clear runs.
        if (lastOrderCache.get()?.uuid in keepUuids) {
            return
        }

        lastOrderCache.clear()
    }

    override suspend fun claimOrder(orderUuid: String) {
        ordersApiService.claimOrder(orderUuid)
    }

    /**
     * supervisorScope keeps one failing child from cancelling the other per-order refreshes.
     */
    private suspend fun syncTrackingInfo() = supervisorScope {
        orders.value.orders.orEmpty()
            .map { async { syncTrackingInfo(it.uuid) } }
            .awaitAll()
    }

    private suspend fun syncTrackingInfo(uuid: String) {
        val currentOrder = getOrder(uuid) ?: return

        // Orders whose tracking details do not allow a refresh are skipped without a network call.
        if (!currentOrder.trackingDetails.isRefreshAvailable) return

        runCatching {
            return@runCatching updateTrackingInfo(orderMapper, currentOrder)
        }.onSuccess { updatedOrder ->
            ordersCache.saveOrders(updatedOrder)
            updateLatestOrder()
        }.onFailure { throwable ->
            if (!throwable.isOrderNotFound()) {
                ordersCache.saveError(throwable)
            }
        }
    }

    private suspend fun updateTrackingInfo(
        mapper: OrderMapper,
        order: Order,
    ): Order {
        val orderTrackingResponse = ordersApiService.orderTrackingV2(uuid = order.uuid)
        val trackingDetails = mapper.getTrackingDetails(
            order = order,
            tracking = orderTrackingResponse
        )

        return order.copy(
            trackingInfo = with(mapper) { trackingDetails.toTrackingInfo() },
            trackingDetails = trackingDetails
        )
    }

    /**
     * Searches the current cache snapshot. The result is null when no orders are loaded or the
     * uuid is absent.
     */
    private fun getOrder(uuid: String) = orders.value.orders?.find {
        it.uuid == uuid
    }

    private fun Throwable.isOrderNotFound() = this is StorefrontException && this.code == HttpURLConnection.HTTP_NOT_FOUND

    private fun updateLatestOrder() {
        // Picks the order with the greatest datePurchased. On an empty list this gives null, and
        // the last-order cache is left unchanged.
        val latestOrder = ordersCache.getOrdersResource().value.orders.orEmpty().maxByOrNull {
            it.datePurchased
        }

        latestOrder?.let {
            lastOrderCache.put(latestOrder.toLastOrder())
        }
    }
}
