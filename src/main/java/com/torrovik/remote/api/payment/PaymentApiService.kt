/*
 * Declares the Retrofit calls for stored payment methods and PayPal billing agreements. Saved
 * methods are listed, created, confirmed and deleted under the v2 core path. The list of available
 * methods comes from a separate public payment path. PayPal billing agreement tokens and
 * agreements use the v1 PayPal path. Deletion exists both as a Completable and as a suspend
 * function on the same DELETE URL.
 */
package com.torrovik.remote.api.payment

import com.google.gson.JsonElement
import com.torrovik.remote.models.payment.AvailablePaymentMethod
import com.torrovik.remote.models.payment.CreatePaymentMethodRequest
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalBillingAgreementRequest
import com.torrovik.remote.models.payment.paypal.PayPalBillingAgreementResponse
import com.torrovik.remote.models.payment.paypal.PayPalBillingAgreementTokenRequest
import com.torrovik.remote.models.payment.paypal.PayPalBillingAgreementTokenResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApiService {

    /**
     * includePayPal defaults to false, so unless the caller passes true the request sends
     * include_paypal=false.
     */
    @GET(PAYMENT_URL_V2)
    fun getPaymentMethods(@Query("include_paypal") includePayPal: Boolean = false): Single<List<CreditPaymentMethod>>

    @POST(PAYMENT_URL_V2)
    fun createPaymentMethod(@Body request: CreatePaymentMethodRequest): Single<CreditPaymentMethod>

    /**
     * The body is a raw Gson JsonElement, so the caller builds whatever JSON the confirm step
     * expects and it is sent without a typed model.
     */
    @POST("$PAYMENT_URL_V2/{paymentMethodId}/confirm")
    fun confirmPaymentMethod(
        @Path("paymentMethodId") paymentMethodId: String,
        @Body request: JsonElement
    ): Single<CreditPaymentMethod>

    /**
     * Uses the public payment service path, not PAYMENT_URL_V2, and is the only suspend read in
     * this interface.
     */
    @GET("$PUBLIC_PAYMENT_URL/available")
    suspend fun getAvailablePaymentMethods(): List<AvailablePaymentMethod>

    @DELETE("$PAYMENT_URL_V2/{paymentMethodId}")
    fun deletePaymentMethod(
        @Path("paymentMethodId") paymentMethodId: String
    ): Completable

    /**
     * Same DELETE as deletePaymentMethod; it returns nothing and reports failure by throwing from
     * the coroutine.
     */
    @DELETE("$PAYMENT_URL_V2/{paymentMethodId}")
    suspend fun asyncDeletePaymentMethod(
        @Path("paymentMethodId") paymentMethodId: String
    )

    @POST("$PAY_PAL_URL_V1/billing_agreement_tokens")
    fun payPalBillingAgreementToken(@Body request: PayPalBillingAgreementTokenRequest): Single<PayPalBillingAgreementTokenResponse>

    @POST("$PAY_PAL_URL_V1/billing_agreements")
    fun payPalBillingAgreement(@Body request: PayPalBillingAgreementRequest): Single<PayPalBillingAgreementResponse>

    companion object {

        const val PAYMENT_URL_V2 = "services/core/api/v2/payment_methods"
        const val PAY_PAL_URL_V1 = "services/core/api/v1/paypal"
        const val PUBLIC_PAYMENT_URL = "services/payment/public/payment_methods"
    }
}
