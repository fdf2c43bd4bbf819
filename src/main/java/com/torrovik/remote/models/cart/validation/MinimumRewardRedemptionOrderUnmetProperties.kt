/*
 * Gson maps the JSON keys minimum_amount and subtotal into this pair, the same shape as
 * MinimumOrderNotMetProperties.
 */
package com.torrovik.remote.models.cart.validation

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class MinimumRewardRedemptionOrderUnmetProperties(
    @SerializedName("minimum_amount")
    val minimumAmount: BigDecimal,
    @SerializedName("subtotal")
    val subtotal: BigDecimal,
)
