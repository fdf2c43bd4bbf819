/*
 * Gson model of one shop's delivery terms. The mapper reads only the deliversToUser flag and
 * feeAmount, and treats the whole object as possibly absent.
 */
package com.torrovik.feature.map.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DeliveryInfo(
    @SerializedName("delivers_to_user")
    val deliversToUser: Boolean,
    @SerializedName("fee_amount")
    val feeAmount: BigDecimal,
    @SerializedName("fee_range")
    val feeRange: FeeRange,
    @SerializedName("fee_type")
    val feeType: FeeType,
    @SerializedName("minimum_order")
    val minimumOrder: BigDecimal,
    @SerializedName("minimum_order_range")
    val minimumOrderRange: MinimumOrderRange,
)
