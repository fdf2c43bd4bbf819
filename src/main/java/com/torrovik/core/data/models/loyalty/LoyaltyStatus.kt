/*
 * Closed set of loyalty states; only Earning carries data, whether a reward is pending.
 */
package com.torrovik.core.data.models.loyalty

sealed class LoyaltyStatus {
    data class Earning(val isRewardPending: Boolean) : LoyaltyStatus()

    object Eligible : LoyaltyStatus()

    object NotEligible : LoyaltyStatus()

    object Redeemable : LoyaltyStatus()

    object OptedOut : LoyaltyStatus()
}
