/*
 * Pairs an item's total cost with its price and a loyalty-reward flag.
 */
package com.torrovik.remote.models.order

import java.math.BigDecimal

data class ItemCost(val totalCost: BigDecimal, val price: BigDecimal, val isLoyaltyReward: Boolean)
