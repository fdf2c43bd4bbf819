/*
 * Declares the remote payment operations: stored payment methods (list, create, confirm, delete),
 * the two PayPal billing-agreement steps, and the list of available methods. Most return an RxJava
 * Single or Completable, the suspend ones serve coroutine callers, and the companion binds
 * everything to a Retrofit-backed implementation.
 */
package com.torrovik.repositories.payment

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
import retrofit2.Retrofit

interface PaymentRepository {
	/**
	 * Implementations inherit this default, so a call without an argument leaves PayPal methods
	 * out.
	 */
	fun getPaymentMethods(includePayPal: Boolean = false): Single<List<CreditPaymentMethod>>
	fun createPaymentMethod(request: CreatePaymentMethodRequest): Single<CreditPaymentMethod>
	fun confirmPaymentMethod(paymentMethodId: String, request: JsonElement): Single<CreditPaymentMethod>
	fun deletePaymentMethod(paymentMethodId: String): Completable
	suspend fun asyncDeletePaymentMethod(paymentMethodId: String)

	/**
	 * Omitting the argument passes a newly constructed default request.
	 */
	fun payPalBillingAgreementToken(request: PayPalBillingAgreementTokenRequest = PayPalBillingAgreementTokenRequest()): Single<PayPalBillingAgreementTokenResponse>
	fun payPalBillingAgreement(request: PayPalBillingAgreementRequest): Single<PayPalBillingAgreementResponse>

	suspend fun getAvailablePaymentMethods(): List<AvailablePaymentMethod>

	companion object {
		// Each call constructs a new repository and, with it, a new API proxy; nothing is cached
		// here.
		fun getInstance(retrofit: Retrofit): PaymentRepository {
			return SlicePaymentRepository(retrofit)
		}
	}
}
