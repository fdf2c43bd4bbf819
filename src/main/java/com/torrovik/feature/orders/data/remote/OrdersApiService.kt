/*
 * Declares Retrofit suspend endpoints for listing orders, fetching one by numeric id or by uuid,
 * claiming an order, reading tracking and posting an order event. Paths are built from the
 * companion constants, so each {id} or {uuid} placeholder matches the name given to @Path. Three
 * calls carry HandleHttpErrors with the codes they expect: 404 for both lookups and 422 for
 * claiming.
 */
package com.torrovik.feature.orders.data.remote

import com.torrovik.feature.orders.data.remote.models.GetOrderResponse
import com.torrovik.feature.orders.data.remote.models.OrderEventRequest
import com.torrovik.feature.orders.data.remote.models.OrderEventResponse
import com.torrovik.feature.orders.data.remote.models.OrderTrackingResponseV2
import com.torrovik.feature.orders.data.remote.models.OrdersResponse
import com.torrovik.remote.annotations.HandleHttpErrors
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersApiService {

    @GET(ORDERS_URL_V1)
    suspend fun orders(@Query(PER_PAGE_QUERY) perPage: Int, @Query(DISABLED_SHOPS_IDS_QUERY) disabledShopIds: Boolean): OrdersResponse

    @HandleHttpErrors(httpErrorCodes = [HTTP_NOT_FOUND])
    @GET(ORDER_URL_V1)
    suspend fun orderById(@Path(ORDER_ID_PATH) id: Long): GetOrderResponse

    @HandleHttpErrors(httpErrorCodes = [422])
    @PUT("$ORDERS_URL_V1/{$ORDER_UUID_PATH}/claim")
    suspend fun claimOrder(@Path(ORDER_UUID_PATH) uuid: String)

    @HandleHttpErrors(httpErrorCodes = [HTTP_NOT_FOUND])
    @GET(ORDER_URL_V2)
    suspend fun orderByUuid(@Path(ORDER_UUID_PATH) uuid: String): GetOrderResponse

    @GET(ORDER_TRACKING_URL_V2)
    suspend fun orderTrackingV2(@Path(ORDER_UUID_PATH) uuid: String): OrderTrackingResponseV2

    /**
     * This path is a literal that no constant shares, and the reply wraps the event in the same
     * shape as the request.
     */
    @POST("services/core/api/v3/order_events")
    suspend fun submitOrderEvent(@Body request: OrderEventRequest): OrderEventResponse

    companion object {
        const val ORDER_ID_PATH = "id"
        const val ORDER_UUID_PATH = "uuid"
        const val ORDERS_URL_V1 = "services/core/api/v1/orders"
        /**
         * Substitution example: id 42 becomes services/core/api/v1/orders/42.
         */
        const val ORDER_URL_V1 = "$ORDERS_URL_V1/{$ORDER_ID_PATH}"
        const val ORDER_URL_V2 = "services/core/api/v2/orders/{$ORDER_UUID_PATH}"
        const val ORDER_TRACKING_URL_V1 = "services/tracking/api/v1/orders/{$ORDER_UUID_PATH}"
        const val ORDER_TRACKING_URL_V2 = "services/tracking/api/v2/orders/{$ORDER_UUID_PATH}"
        const val PER_PAGE_QUERY = "per_page"
        const val DISABLED_SHOPS_IDS_QUERY = "disabled_shop_ids"
    }
}
