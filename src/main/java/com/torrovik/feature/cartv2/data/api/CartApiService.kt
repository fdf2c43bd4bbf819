/*
 * Retrofit endpoints for submitting a shopping cart and placing an order, both as suspend POST
 * calls.
 */
package com.torrovik.feature.cartv2.data.api

import com.torrovik.feature.cartv2.data.model.CartRequestBody
import com.torrovik.feature.cartv2.data.model.CartResponseBody
import com.torrovik.feature.cartv2.data.model.OrderRequestBody
import com.torrovik.feature.cartv2.data.model.PlacedOrderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CartApiService {

    @POST(SHOPPING_CART_URL)
    suspend fun submitCart(@Body request: CartRequestBody): Response<CartResponseBody>

    /**
     * Returns the body itself, so unlike submitCart a non-2xx status throws an HttpException
     * instead of coming back as a Response.
     */
    @POST(ORDERS_URL)
    suspend fun placeOrder(@Body request: OrderRequestBody): PlacedOrderResponse

    companion object {
        const val SHOPPING_CART_URL = "services/ros-service/api/orders/shopping-cart"
        const val ORDERS_URL = "services/ros-service/api/orders"
    }
}
