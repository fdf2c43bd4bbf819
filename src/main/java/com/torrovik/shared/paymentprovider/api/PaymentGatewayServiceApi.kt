/*
 * Retrofit declarations that fetch a shop's payment gateway by its uuid, offered both as an RxJava
 * Single and as a suspend call on the same path.
 */
package com.torrovik.shared.paymentprovider.api

import com.torrovik.shared.paymentprovider.remote.GatewayResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PaymentGatewayServiceApi {

    @GET("services/payment/public/shops/{uuid}/gateway")
    fun getShopPaymentGatewayRx(@Path("uuid") uuid: String): Single<GatewayResponse>

    @GET("services/payment/public/shops/{uuid}/gateway")
    suspend fun getShopPaymentGateway(@Path("uuid") uuid: String): GatewayResponse

    private companion object {

        const val PAYMENT_SERVICE_URL = "services/payment"
    }
}
