/*
 * Holds loyalty status, credit thresholds and point counts.
 */
package com.torrovik.feature.loyalty.domain.model

import java.math.BigDecimal

data class LoyaltyData(
    val isGuest: Boolean,
    val minCreditForPoint: BigDecimal,
    val minCreditForRedemption: BigDecimal,
    val requiredPoints: Int,
    val hasReward: Boolean,
    val hasPendingReward: Boolean,
    val earnedPoints: Int
) {
    /**
     * For example, 10 required and 7 earned gives 3; the value is negative when earned exceeds
     * required.
     */
    val leftPoints: Int
        get() = requiredPoints - earnedPoints
}
