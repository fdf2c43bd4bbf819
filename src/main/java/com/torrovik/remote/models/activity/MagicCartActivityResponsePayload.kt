/*
 * Carries the order that an activity response always names, plus a promo code and user, either of
 * which may be null.
 */
package com.torrovik.remote.models.activity

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.order.Order

data class MagicCartActivityResponsePayload(
    @SerializedName("order") val order: Order,
    @SerializedName("promo_code") val promoCode: String?,
    @SerializedName("user") val user: MagicCartUser?,
)
