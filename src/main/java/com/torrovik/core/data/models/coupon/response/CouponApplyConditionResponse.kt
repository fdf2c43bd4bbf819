/*
 * Holds the optional apply data of one coupon condition; which of these fields must be present
 * depends on the condition's type.
 */
package com.torrovik.core.data.models.coupon.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CouponApplyConditionResponse(
    @SerializedName("product_type_id") val productTypeId: Long? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("minimum_order_subtotal") val orderSubtotal: BigDecimal? = null,
)
