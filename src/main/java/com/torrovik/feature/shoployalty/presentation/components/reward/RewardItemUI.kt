/*
 * Immutable display model for one reward: its text, optional image, redeemability and unsigned
 * points.
 */
package com.torrovik.feature.shoployalty.presentation.components.reward

data class RewardItemUI(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val canBeRedeemed: Boolean,
    val points: UInt,
)
