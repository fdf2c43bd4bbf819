package com.torrovik.storefront.util.extension

import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.remote.models.order.ItemCost
import java.math.BigDecimal

fun ItemCost.getChargedCost(): BigDecimal {
    // A loyalty reward's price is not charged. For example, total 12 and price 10 gives 2.
    return if (isLoyaltyReward) this.totalCost.subtract(this.price) else this.totalCost
}

/**
 * Rounds to two decimals places and returns the value as a string
 */
fun ItemCost.getChargedCostFormatted(): String {
    return getChargedCost().roundHalfUp(2).toString()
}

/**
 * Rounds to two decimals places and returns the value as a string
 */
fun ItemCost.getTotalCostFormatted(): String {
    return totalCost.roundHalfUp(2).toString()
}
