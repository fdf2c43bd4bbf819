/*
 * Maps the repository's per-shop loyalty-v2 stream into eligibility values that also carry the
 * ShopLoyalty feature-flag state. The flag is read inside map, so it is re-read on every emission
 * rather than once per call.
 */
package com.torrovik.feature.shoployalty.usecase

import com.torrovik.feature.shoployalty.domain.model.ShopLoyaltyEligibility
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository
import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShopLoyaltyEligibilityUseCaseImpl(
    private val featureFlagManager: FeatureFlagManager,
    private val shopLoyaltyRepository: ShopLoyaltyRepository,
) : ShopLoyaltyEligibilityUseCase {
    override fun isEligible(shopId: Int): Flow<ShopLoyaltyEligibility?> {
        return shopLoyaltyRepository.isShopOnLoyaltyV2(shopId).map { isOnLoyaltyV2 ->
            isOnLoyaltyV2?.let {
                ShopLoyaltyEligibility(
                    isLoyaltyV2 = it,
                    isFeatureFlagEnabled = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ShopLoyalty),
                )
            }
        }
    }
}
