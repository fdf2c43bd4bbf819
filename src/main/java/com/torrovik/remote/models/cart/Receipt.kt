/*
 * Holds a cart's price breakdown. Gson maps the snake_case keys named in each annotation onto
 * mutable BigDecimal properties, so amounts keep their exact decimal scale instead of going
 * through binary floating point.
 */
package com.torrovik.remote.models.cart

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Subtotal, tax and loyalty reward start at zero, and every other amount starts as null, so an
 * absent amount can be told apart from a zero one. Every property is a var and can be reassigned
 * after parsing.
 */
data class Receipt(
    @SerializedName("subtotal")
    var subtotal: BigDecimal = BigDecimal.ZERO,
    @SerializedName("tax")
    var tax: BigDecimal = BigDecimal.ZERO,
    @SerializedName("delivery_fee")
    var deliveryFee: BigDecimal? = null,
    @SerializedName("service_fee_amount")
    var serviceFeeAmount: BigDecimal? = null,
    @SerializedName("service_fee_percentage")
    var serviceFeePercentage: BigDecimal? = null,
    @SerializedName("shop_discount_amount")
    var shopDiscountAmount: BigDecimal? = null,
    @SerializedName("coupon_discount")
    var couponDiscount: BigDecimal? = null,
    @SerializedName("promo_code_discount")
    var promoCodeDiscount: BigDecimal? = null,
    @SerializedName("tip_amount")
    var tipAmount: BigDecimal? = null,
    @SerializedName("offered_shop_discount")
    var offeredShopDiscount: BigDecimal? = null,
    @SerializedName("slice_credit_amount")
    var sliceCreditAmount: BigDecimal? = null,
    @SerializedName("total")
    var total: BigDecimal? = null,
    @SerializedName("loyalty_reward_amount")
    var loyaltyRewardAmount: BigDecimal = BigDecimal.ZERO,
)
