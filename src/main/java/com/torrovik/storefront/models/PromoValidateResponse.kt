/*
 * Response wrapper. promoCode is null when the JSON lacks "promo_code".
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class PromoValidateResponse(
    @SerializedName("promo_code") var promoCode: PromoCode? = null
)
