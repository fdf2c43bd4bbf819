/*
 * Holds whether delivery reaches an address, plus the minimum order and delivery fees as
 * BigDecimal values; either fee, flat rate or percent, may be absent, so both are nullable.
 */
package com.welsavik.data.models.deliveryaddress

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DeliveryAddressInfoResponse(
    @SerializedName("available_for_delivery") val isAvailableForDelivery: Boolean,
    @SerializedName("delivers_to") val deliversTo: Boolean,
    @SerializedName("minimum_order") val minimumOrder: BigDecimal,
    @SerializedName("delivery_fee_flat_rate") val deliveryFeeFlatRate: BigDecimal?,
    @SerializedName("delivery_fee_percent") val deliveryFeePercent: BigDecimal?,
)
