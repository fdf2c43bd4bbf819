/*
 * Holds one coupon condition as parsed from JSON. The mapper fills in or requires its nullable
 * fields, and its parameters key carries the apply data.
 */
package com.torrovik.core.data.models.coupon.response

import com.google.gson.annotations.SerializedName

data class CouponConditionResponse(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("condition_type") val conditionType: String? = null,
    @SerializedName("raw_parameters") val rawParameters: String? = null,
    @SerializedName("customer_text") val customerText: String? = null,
    @SerializedName("parameters") val applyCondition: CouponApplyConditionResponse? = null,
)
