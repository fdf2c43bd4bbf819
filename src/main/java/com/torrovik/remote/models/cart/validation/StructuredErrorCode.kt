/*
 * Lists the error codes a cart check can return, and maps raw strings to them by exact match.
 */
package com.torrovik.remote.models.cart.validation

import com.google.gson.annotations.SerializedName

enum class StructuredErrorCode (private val value: String) {
    @SerializedName("promo_code_invalid")
    PROMO_CODE_INVALID("promo_code_invalid"),

    @SerializedName("minimum_order_unmet")
    MINIMUM_ORDER_UNMET("minimum_order_unmet"),

    @SerializedName("minimum_reward_redemption_order_unmet")
    MINIMUM_REWARD_REDEMPTION_ORDER_UNMET("minimum_reward_redemption_order_unmet"),

    @SerializedName("shipping_type_unavailable")
    SHIPPING_TYPE_UNAVAILABLE("shipping_type_unavailable");

    companion object {
        /**
         * Returns null when no entry matches exactly, so "PROMO_CODE_INVALID" does not match
         * PROMO_CODE_INVALID.
         */
        fun fromValue(type: String) =
            values().firstOrNull {
                it.value == type
            }
    }
}
