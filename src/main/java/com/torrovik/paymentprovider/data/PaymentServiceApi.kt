/*
 * Retrofit interface that fetches one shop's payment gateway as a suspend call.
 */
package com.torrovik.paymentprovider.data

import retrofit2.http.GET
import retrofit2.http.Path

internal interface PaymentServiceApi {
    /**
     * The full relative path is services/payment/public/shops/{shopId}/gateway.
     */
    @GET("$PAYMENT_SERVICE_URL/public/shops/{uuid}/gateway")
    suspend fun getShopPaymentGateway(
        @Path("uuid") shopId: String
    ): GatewayResponse

    companion object {
        private const val PAYMENT_SERVICE_URL = "services/payment"
    }
}
