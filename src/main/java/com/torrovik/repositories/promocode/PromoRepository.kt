/*
 * Declares promo-code validation against a cart and promo-code search, each offered as an RxJava
 * Single and as a suspend function, with a companion factory that returns a Retrofit-backed
 * implementation.
 */
package com.torrovik.repositories.promocode

import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.PromoSearchResponse
import com.torrovik.remote.models.cart.validation.PromoCodeValidationRequest
import com.torrovik.remote.models.cart.validation.PromoValidateResponse
import io.reactivex.Single
import retrofit2.Retrofit

interface PromoRepository {
	fun validatePromoCode(request: PromoCodeValidationRequest): Single<PromoValidateResponse>
	/**
	 * Convenience overload that takes the code and the cart separately instead of a prebuilt
	 * request.
	 */
	fun validatePromoCode(tag: String, cart: Cart): Single<PromoValidateResponse>
	suspend fun validatePromoCodeSuspend(tag: String, cart: Cart): PromoValidateResponse
	fun searchPromoCodes(tag: String): Single<PromoSearchResponse>
	suspend fun searchPromoCodesSuspend(tag: String): PromoSearchResponse

	companion object {
		fun getInstance(retrofit: Retrofit): PromoRepository {
			return SlicePromoRepository(retrofit)
		}
	}
}
