/*
 * A menu item that can be redeemed for points, with its base price in cents and the variants and
 * modifier groups it allows.
 */
package com.torrovik.feature.shoployalty.domain.model

data class Reward(
    val id: Int,
    val menuItemId: String,
    val image: String?,
    val title: String,
    val description: String,
    val basePriceCents: Int,
    val requiredPoints: UInt,
    val tier: String,
    val allowedVariantIds: List<String>,
    val modifierGroups: List<RewardModifierGroup>
)
