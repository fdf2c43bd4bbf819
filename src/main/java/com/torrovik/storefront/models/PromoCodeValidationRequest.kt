/*
 * Request body that pairs a promo tag with an optional cart, sent as "order".
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class PromoCodeValidationRequest(
    @SerializedName("tag") private val tag: String,
    @SerializedName("order") private val cart: Cart? = null
)
