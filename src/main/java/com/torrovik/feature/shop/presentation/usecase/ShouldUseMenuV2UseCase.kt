/*
 * Decides whether a shop uses the v2 menu: the shop's own v2MenuEnabled setting and the remote
 * MenuV2Support flag must both be on.
 */
package com.torrovik.feature.shop.presentation.usecase

import com.torrovik.feature.shop.domain.models.Shop
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag

class ShouldUseMenuV2UseCase(
    private val featureFlagManager: FeatureFlagManager
) {

    fun invoke(shop: Shop): Boolean {
        val isV2MenuEnabledForShop = shop.v2MenuEnabled

        // The flag manager is only asked when the shop itself has v2 enabled; otherwise the result
        // is false.
        return isV2MenuEnabledForShop && featureFlagManager.isFeatureFlagEnabled(FeatureFlag.MenuV2Support)
    }
}
