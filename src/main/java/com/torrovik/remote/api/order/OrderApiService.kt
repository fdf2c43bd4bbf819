/*
 * Declares the Retrofit calls for orders: submit, fetch, complete, claim, list and tracking. Paths
 * come from OrderApiConstants. Submission uses the v2 orders path, tracking uses the tracking
 * service path, and every other call uses v1. Some calls return an RxJava Single and others are
 * suspend functions.
 */
package com.torrovik.remote.api.order

import com.torrovik.remote.annotations.HandleHttpErrors
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.CompleteOrderRequest
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.order.OrdersResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Deprecated("")
interface OrderApiService {
    @POST(OrderApiConstants.ORDERS_URL_V2)
    @HandleHttpErrors(httpErrorCodes = [422])
    fun submitOrder(@Body submission: OrderSubmission): Single<OrderResponse>

    /**
     * Same GET as getOrder, offered as a suspend function for coroutine callers.
     */
    @GET("${OrderApiConstants.ORDERS_URL_V1}/{orderId}")
    suspend fun getOrderSuspend(@Path("orderId") orderId: Long): OrderResponse

    @PUT("${OrderApiConstants.ORDERS_URL_V1}/{orderUuid}/complete")
    @HandleHttpErrors(httpErrorCodes = [422])
    fun completeOrder(@Path("orderUuid") orderUuid: String, @Body completeOrderRequest: CompleteOrderRequest): Single<OrderResponse>

    /**
     * Declares no return value, so the caller learns only whether the PUT succeeded or threw.
     */
    @PUT("${OrderApiConstants.ORDERS_URL_V1}/{orderUuid}/claim")
    @HandleHttpErrors(httpErrorCodes = [422])
    suspend fun claimOrder(@Path("orderUuid") orderUuid: String)

    /**
     * Kotlin's default argument applies when callers omit disabledShopIds, so those requests send
     * disabled_shop_ids=1.
     */
    @GET(OrderApiConstants.ORDERS_URL_V1)
    fun ordersPerPage(
        @Query("per_page") numberOfOrders: Int,
        @Query("disabled_shop_ids") disabledShopIds: Int = 1
    ): Single<OrdersResponse>

    @GET("${OrderApiConstants.ORDERS_URL_V1}/{orderId}")
    fun getOrder(@Path("orderId") orderId: Long): Single<OrderResponse>

    /**
     * Fills the same path segment as getOrder, but with a uuid string instead of a numeric id.
     */
    @GET("${OrderApiConstants.ORDERS_URL_V1}/{orderUuid}")
    fun getOrderByUuid(@Path("orderUuid") orderUuid: String): Single<OrderResponse>

    /**
     * Served by the tracking service path, not the core orders path.
     */
    @GET(OrderApiConstants.ORDER_TRACKING_URL)
    fun getOrderTrackingInfo(@Path("uuid") uuid: String): Single<TrackingOrder>
}
