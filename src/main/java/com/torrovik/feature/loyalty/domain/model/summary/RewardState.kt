/*
 * Reward lifecycle states; Reward treats only EARNED and CREDITED, before expiry, as valid.
 */
package com.torrovik.feature.loyalty.domain.model.summary

enum class RewardState {
    INITIALIZING,
    EARNED,
    CREDITED,
    PROCESSING,
    REDEEMED,
    VOID,
    EXPIRED,
}
