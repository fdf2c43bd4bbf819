/*
 * Enumerates the reward states a Success card carries in loyaltyState.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.model

enum class LoyaltyState {
    InProgress,
    PendingReward,
    Redeemable,
    ShopOptOut,
    RewardInCart
}
