/*
 * Holds the promo code returned when a promo code is validated, read from the JSON field
 * "promo_code".
 */
package com.torrovik.remote.models.cart.validation

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.cart.PromoCode

data class PromoValidateResponse(
    @SerializedName("promo_code")
    var promoCode: PromoCode? = null
)
