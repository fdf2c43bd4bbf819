/*
 * Gson reads the two minimum qualifying subtotals as BigDecimal values.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Either field stays null when its key is missing from the JSON.
 */
data class LoyaltyMetaResponse(
  @SerializedName("minimum_qualifying_subtotal_credit")
  val minSubtotalCredit: BigDecimal? = null,

  @SerializedName("minimum_qualifying_subtotal_reward")
  val minSubtotalReward: BigDecimal? = null
)
