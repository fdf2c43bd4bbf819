package com.torrovik.feature.shoployalty.domain.model

/**
 * Domain model representing the shop's loyalty configuration data.
 *
 * @property isLoyaltyEnabled Whether loyalty is enabled for this shop
 * @property pointsPerDollar Number of points earned per dollar spent, or null if not set
 * @property milestones List of loyalty milestones for this shop
 */
data class ShopLoyaltyData(
    val isLoyaltyEnabled: Boolean,
    val pointsPerDollar: UInt?,
    val milestones: List<Milestone>,
)
