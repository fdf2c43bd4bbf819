/*
 * A loyalty tier with its ordering, point threshold and rewards.
 */
package com.torrovik.feature.shoployalty.domain.model

data class Milestone(
    val id: Int,
    val tierOrder: Int,
    val name: String,
    val requiredPoints: UInt,
    val rewards: List<Reward>
) {
    /**
     * The check is inclusive: a balance of 250 unlocks a 250-point tier, and 249 does not.
     */
    fun isUnlocked(currentBalance: UInt): Boolean = currentBalance >= requiredPoints
}
