/*
 * Holds one coupon as parsed from JSON, together with its nested parameters and conditions. Text,
 * discount and pricing type are nullable here. The conditions list defaults to empty, which the
 * mapper treats as valid unless the unavailable flag is set.
 */
package com.torrovik.core.data.models.coupon.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CouponResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("shop_id") val shopId: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("discount_amount") val discountAmount: BigDecimal? = null,
    @SerializedName("pricing_type") val pricingType: String? = null,
    @SerializedName("parameters") val parameters: CouponParametersResponse? = null,
    @SerializedName("coupon_conditions") val conditions: List<CouponConditionResponse> = emptyList(),
    @SerializedName("unavailable") val isUnavailable: Boolean = false,
    @SerializedName("valid_coupon") val isValid: Boolean? = null,
    @SerializedName("order_id") val orderId: Int? = null,
)
