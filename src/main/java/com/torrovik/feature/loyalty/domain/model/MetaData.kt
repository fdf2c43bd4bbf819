/*
 * Holds the minimum subtotals, as BigDecimal, for credit and for reward.
 */
package com.torrovik.feature.loyalty.domain.model

import java.math.BigDecimal

data class MetaData(
    val minSubtotalCredit: BigDecimal,
    val minSubtotalReward: BigDecimal
)
