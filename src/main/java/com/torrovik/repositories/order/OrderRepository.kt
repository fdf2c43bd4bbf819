/*
 * Declares network access to orders: fetching one order or a page of them, tracking, submitting,
 * completing and claiming orders, plus storing an attribution source. Most calls return RxJava
 * Singles, while getOrderSuspend and claimOrder are coroutine functions, so callers use whichever
 * style the method offers.
 */
package com.torrovik.repositories.order

import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.order.OrdersResponse
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceLocalDataStore
import io.reactivex.Single
import retrofit2.Retrofit

@Deprecated(ErrorMessages.DEPRECATION_MESSAGE)
interface OrderRepository {

    suspend fun getOrderSuspend(orderId: Long): Order

    fun getOrder(orderId: Long): Single<OrderResponse>

    fun getOrderByUuid(orderUuid: String): Single<OrderResponse>

    fun getOrderTrackingInfo(orderUuid: String): Single<TrackingOrder>

    /**
     * Without an argument a page holds 15 orders, and implementations inherit this default.
     */
    fun getOrdersPerPage(numberOfOrders: Int = ORDER_PER_PAGE_DEFAULT): Single<OrdersResponse>

    fun submitOrder(submission: OrderSubmission): Single<OrderResponse>

    /**
     * By default the order is completed as not cancelled; pass true to mark it cancelled.
     */
    fun completeOrder(orderUuid: String, isCancelled: Boolean = false): Single<OrderResponse>

    suspend fun claimOrder(orderUuid: String)

    fun saveAttributionSource(source: String)

    companion object {

        const val ORDER_PER_PAGE_DEFAULT = 15

        fun getInstance(retrofit: Retrofit, attributionSourceLocalDataStore: AttributionSourceLocalDataStore): OrderRepository {
            return SliceOrderRepository(
                retrofit = retrofit,
                attributionSourceLocalDataStore = attributionSourceLocalDataStore
            )
        }
    }
}
