package com.torrovik.feature.shoployalty.domain.model

/**
 * Domain model for shop loyalty eligibility check results.
 *
 * @property isLoyaltyV2 Whether the shop has loyalty V2 enabled
 * @property isFeatureFlagEnabled Whether the shop loyalty feature flag is enabled
 */
data class ShopLoyaltyEligibility(
    val isLoyaltyV2: Boolean,
    val isFeatureFlagEnabled: Boolean,
)
