/*
 * Implements promo-code lookups by forwarding to a Retrofit-generated PromoApiService. The
 * tag-and-cart overloads first wrap both values into a PromoCodeValidationRequest, so the Rx and
 * suspend validations send the same request type as the prebuilt-request variant.
 */
package com.torrovik.repositories.promocode

import com.torrovik.remote.api.promocode.PromoApiService
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.PromoSearchResponse
import com.torrovik.remote.models.cart.validation.PromoCodeValidationRequest
import com.torrovik.remote.models.cart.validation.PromoValidateResponse
import io.reactivex.Single
import retrofit2.Retrofit

class SlicePromoRepository(retrofit: Retrofit) : PromoRepository {
	private val api: PromoApiService = retrofit.create(PromoApiService::class.java)

	override fun validatePromoCode(request: PromoCodeValidationRequest): Single<PromoValidateResponse> {
		return api.validatePromoCode(request)
	}

	override fun validatePromoCode(tag: String, cart: Cart): Single<PromoValidateResponse> {
		return api.validatePromoCode(PromoCodeValidationRequest(tag, cart))
	}

	/**
	 * Builds the same request as the Rx overload, but suspends until the response arrives instead
	 * of returning a deferred Single.
	 */
	override suspend fun validatePromoCodeSuspend(tag: String, cart: Cart): PromoValidateResponse {
		return api.validatePromoCodeSuspend(PromoCodeValidationRequest(tag, cart))
	}

	override fun searchPromoCodes(tag: String): Single<PromoSearchResponse> {
		return api.searchPromoCodes(tag)
	}

	override suspend fun searchPromoCodesSuspend(tag: String): PromoSearchResponse {
		return api.searchPromoCodesSuspend(tag)
	}
}
