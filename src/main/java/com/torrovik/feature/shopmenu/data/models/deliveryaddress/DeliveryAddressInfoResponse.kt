/*
 * Gson model of delivery availability and pricing for an address, with JSON keys bound through
 * SerializedName.
 */
package com.torrovik.feature.shopmenu.data.models.deliveryaddress

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Both fee fields are nullable, so either may be absent, while minimumOrder is declared non-null.
 */
data class DeliveryAddressInfoResponse(
    @SerializedName("available_for_delivery")
    val isAvailableForDelivery: Boolean,
    @SerializedName("delivers_to")
    val deliversTo: Boolean,
    @SerializedName("minimum_order")
    val minimumOrder: BigDecimal,
    @SerializedName("delivery_fee_flat_rate")
    val deliveryFeeFlatRate: BigDecimal?,
    @SerializedName("delivery_fee_percent")
    val deliveryFeePercent: BigDecimal?
)
