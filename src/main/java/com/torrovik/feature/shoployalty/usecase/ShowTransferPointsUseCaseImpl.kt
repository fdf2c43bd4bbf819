/*
 * Decides on each call whether the transfer-points option should show: only when shop loyalty is
 * enabled and the user has points to move.
 */
package com.torrovik.feature.shoployalty.usecase

import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository
import com.torrovik.feature.shoployalty.domain.usecase.ShowTransferPointsUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag

internal class ShowTransferPointsUseCaseImpl(
    private val featureFlagManager: FeatureFlagManager,
    private val shopLoyaltyRepository: ShopLoyaltyRepository
) : ShowTransferPointsUseCase {

    override suspend operator fun invoke(): Boolean {
        // The flag is checked first, so the repository is not queried at all while loyalty is off.
        if (!featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ShopLoyalty)) {
            return false
        }

        val shopsWithEarnedPoints = shopLoyaltyRepository.getShopsWithEarnedPoints()

        // Both conditions are required: shops listed with a total of zero unused points still give
        // false.
        return shopsWithEarnedPoints.shops.isNotEmpty() &&
            shopsWithEarnedPoints.totalUnusedPoints > 0
    }
}
