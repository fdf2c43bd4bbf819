/*
 * Implements OrderRepository over a Retrofit order API, passing most calls straight through and
 * adding attribution handling. saveAttributionSource stores a source with an expiry 24 hours
 * ahead. submitOrder drops that source if it has expired, stamps whatever remains onto the
 * outgoing order, sends it, and stamps the returned order too.
 */
package com.torrovik.repositories.order

import com.torrovik.remote.api.order.OrderApiService
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.CompleteOrderRequest
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.order.OrdersResponse
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceLocalDataStore
import io.reactivex.Single
import retrofit2.Retrofit
import java.util.Calendar

class SliceOrderRepository(
    retrofit: Retrofit,
    private val attributionSourceLocalDataStore: AttributionSourceLocalDataStore,
) : OrderRepository {
    private val api = retrofit.create(OrderApiService::class.java)

    override suspend fun getOrderSuspend(orderId: Long): Order {
        // The response wrapper is unwrapped so callers get the Order alone.
        return api.getOrderSuspend(orderId).order
    }

    override fun getOrder(orderId: Long): Single<OrderResponse> = api.getOrder(orderId)

    override fun getOrderByUuid(orderUuid: String): Single<OrderResponse> = api.getOrderByUuid(orderUuid)

    override fun getOrderTrackingInfo(orderUuid: String): Single<TrackingOrder> = api.getOrderTrackingInfo(orderUuid)

    override fun getOrdersPerPage(numberOfOrders: Int): Single<OrdersResponse> = api.ordersPerPage(numberOfOrders)

    override fun submitOrder(submission: OrderSubmission): Single<OrderResponse> {
        // fromCallable defers the expiry check and stamping until subscription, so they run at
        // send time rather than when submitOrder is called.
        return Single.fromCallable {
            // Checking expiry first keeps an expired source off the outgoing order.
            verifyAttributionSource()
            fillCartWithAttributionSource(submission.order)
            return@fromCallable submission
        }
            .flatMap { api.submitOrder(it) }
            .map { orderResponse ->
                fillCartWithAttributionSource(orderResponse.order)
                // The stored source has been written onto the returned order, replacing any value
                // the server sent back for that field.
                orderResponse
            }
    }

    override fun completeOrder(orderUuid: String, isCancelled: Boolean): Single<OrderResponse> {
        // The cancellation flag travels in the request body.
        val completeOrderRequest = CompleteOrderRequest(isCancelled)
        return api.completeOrder(orderUuid, completeOrderRequest)
    }

    override suspend fun claimOrder(orderUuid: String) {
        api.claimOrder(orderUuid)
    }

    override fun saveAttributionSource(source: String) {
        val currentCalendar = Calendar.getInstance()
        // Example: a source saved at 10:00 expires at 10:00 the next day, stored as epoch
        // milliseconds.
        currentCalendar.add(Calendar.HOUR, ATTRIBUTION_SOURCE_EXPIRES_AFTER_HOURS)
        val expiresAt = currentCalendar.timeInMillis
        attributionSourceLocalDataStore.saveAttributionSource(source, expiresAt)
    }

    // Drops the stored attribution source once it has expired
    private fun verifyAttributionSource() {
        val expiresAt = attributionSourceLocalDataStore.expiresAt
        val currentTimestamp = Calendar.getInstance().timeInMillis
        // The check is inclusive, so at exactly expiresAt the source already counts as expired.
        if (currentTimestamp >= expiresAt) {
            attributionSourceLocalDataStore.clearAttributionSource()
        }
    }

    private fun fillCartWithAttributionSource(cart: Cart?) {
        // A null order is left untouched.
        cart?.attributionSource = attributionSourceLocalDataStore.attributionSource
    }

    companion object {
        const val ATTRIBUTION_SOURCE_EXPIRES_AFTER_HOURS = 24
    }
}
