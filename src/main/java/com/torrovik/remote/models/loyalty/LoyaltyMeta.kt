/*
 * Holds the minimum subtotals for credit and for reward, both required to be non-null.
 */
package com.torrovik.remote.models.loyalty

import java.math.BigDecimal

data class LoyaltyMeta(
  val minSubtotalCredit: BigDecimal,
  val minSubtotalReward: BigDecimal
)
