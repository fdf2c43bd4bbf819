package com.torrovik.remote.models.cart

import com.google.gson.annotations.SerializedName

/**
 * The promo codes found for a searched tag; the list is null when the response omits it.
 */
data class PromoSearchResponse(
    @SerializedName("promo_codes")
    val promoCodes: List<PromoCode>? = null
)
