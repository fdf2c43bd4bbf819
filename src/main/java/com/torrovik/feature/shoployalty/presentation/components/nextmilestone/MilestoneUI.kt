/*
 * Pairs an unsigned points value with an optional unsigned points-to-unlock value.
 */
package com.torrovik.feature.shoployalty.presentation.components.nextmilestone

data class MilestoneUI(
    val points: UInt,
    val pointsToUnlock: UInt?,
)
