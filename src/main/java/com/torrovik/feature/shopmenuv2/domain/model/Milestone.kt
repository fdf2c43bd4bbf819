/*
 * Reward tier unlocked once a point balance reaches requiredPoints.
 */
package com.torrovik.feature.shopmenuv2.domain.model

data class Milestone(
    val id: ItemId,
    val variantId: ItemVariantId,
    val name: String,
    val requiredPoints: UInt,
    val rewards: List<Reward>,
) {
    /**
     * Inclusive: balance 100 unlocks a 100-point milestone.
     */
    fun isUnlocked(currentBalance: UInt): Boolean = currentBalance >= requiredPoints
}
