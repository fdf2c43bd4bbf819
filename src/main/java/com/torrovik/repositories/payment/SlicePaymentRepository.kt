/*
 * Implements the payment repository by passing every call unchanged to a Retrofit-generated
 * PaymentApiService, with no caching, mapping or error handling of its own. The Rx methods return
 * the service's Single or Completable as they are, so the caller picks threading and starts the
 * request by subscribing. The suspend methods run inside the caller's coroutine.
 */
package com.torrovik.repositories.payment

import com.google.gson.JsonElement
import com.torrovik.remote.api.payment.PaymentApiService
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

class SlicePaymentRepository(retrofit: Retrofit) : PaymentRepository {
	/**
	 * Created once per repository from the injected Retrofit, so the base URL, converters and call
	 * adapters all come from that instance.
	 */
	private val api: PaymentApiService = retrofit.create(PaymentApiService::class.java)

	override fun getPaymentMethods(includePayPal: Boolean): Single<List<CreditPaymentMethod>> {
		return api.getPaymentMethods(includePayPal)
	}

	override suspend fun getAvailablePaymentMethods(): List<AvailablePaymentMethod> {
		return api.getAvailablePaymentMethods()
	}

	override fun createPaymentMethod(request: CreatePaymentMethodRequest): Single<CreditPaymentMethod> {
		return api.createPaymentMethod(request)
	}

	/**
	 * The body is raw JSON, so this class puts no shape on it before passing it on.
	 */
	override fun confirmPaymentMethod(paymentMethodId: String, request: JsonElement): Single<CreditPaymentMethod> {
		return api.confirmPaymentMethod(paymentMethodId, request)
	}

	override fun deletePaymentMethod(paymentMethodId: String): Completable {
		return api.deletePaymentMethod(paymentMethodId)
	}

	/**
	 * Returns nothing, so a failed deletion can reach the caller only as a thrown exception.
	 */
	override suspend fun asyncDeletePaymentMethod(paymentMethodId: String) {
		api.asyncDeletePaymentMethod(paymentMethodId)
	}

	override fun payPalBillingAgreementToken(request: PayPalBillingAgreementTokenRequest): Single<PayPalBillingAgreementTokenResponse> {
		return api.payPalBillingAgreementToken(request)
	}

	override fun payPalBillingAgreement(request: PayPalBillingAgreementRequest): Single<PayPalBillingAgreementResponse> {
		return api.payPalBillingAgreement(request)
	}
}
