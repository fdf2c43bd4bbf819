/*
 * Declares the Retrofit calls for searching promo codes by tag and validating a code. Each
 * endpoint has both an RxJava Single form and a suspend form that share the URL, so callers pick a
 * style without changing the request.
 */
package com.torrovik.remote.api.promocode

import com.torrovik.remote.models.cart.PromoSearchResponse
import com.torrovik.remote.models.cart.validation.PromoCodeValidationRequest
import com.torrovik.remote.models.cart.validation.PromoValidateResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PromoApiService {

    @GET(SEARCH_PROMO_URL)
    fun searchPromoCodes(@Query("tag") tag: String): Single<PromoSearchResponse>

    @GET(SEARCH_PROMO_URL)
    suspend fun searchPromoCodesSuspend(@Query("tag") tag: String): PromoSearchResponse

    /**
     * Validation is a POST whose request object is serialized as the body, while search sends only
     * the tag as a query parameter.
     */
    @POST(VALIDATE_PROMO_URL)
    fun validatePromoCode(@Body request: PromoCodeValidationRequest): Single<PromoValidateResponse>

    @POST(VALIDATE_PROMO_URL)
    suspend fun validatePromoCodeSuspend(@Body request: PromoCodeValidationRequest): PromoValidateResponse

    companion object {
        const val SEARCH_PROMO_URL = "services/core/api/v1/promo_codes/search"
        const val VALIDATE_PROMO_URL = "services/core/api/v1/promo_codes/validate"
    }
}
