/*
 * Models one reward with its state and its creation and expiry dates.
 */
package com.torrovik.feature.loyalty.domain.model.summary

import java.util.Date

data class Reward(
    val id: Int,
    val state: RewardState,
    val createdAt: Date,
    val expiredAt: Date,
) {
    /**
     * Needs EARNED or CREDITED and an expiry strictly after now, so a reward expiring exactly at
     * now is invalid.
     */
    fun isValid(now: Date = Date()): Boolean {
        return setOf(RewardState.EARNED, RewardState.CREDITED).contains(state) && expiredAt > now
    }
}
