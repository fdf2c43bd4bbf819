/*
 * Builds the shop menu's Shop.RemoteConfig from feature flag state, combining two whole-flag
 * on/off checks and one boolean flag variable into a single value object.
 */
package com.torrovik.storefront.usecases.menu

import com.torrovik.feature.shop.domain.models.Shop
import com.torrovik.feature.shopmenu.domain.usecases.MenuRemoteConfigDataSource
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.MenuOptimizationFlagVariables

class MenuRemoteConfigDataSourceImpl(private val featureFlagManager: FeatureFlagManager) : MenuRemoteConfigDataSource {

    private val isHeaderAnimationAndCategorySliderV2Enabled: Boolean
        get() = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.MenuOptimization)

    private val isFullScreenSearchEnabled: Boolean
        get() = featureFlagManager.getBooleanFeatureFlagVariable(MenuOptimizationFlagVariables.FullScreenSearch) ?: false

    private val isBackToTopButtonEnabled: Boolean
        get() = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.MenuOptimizationBackToTopButton)

    /**
     * This is a getter, so every read of config queries the manager again and reflects current
     * flag values rather than ones fixed when this object was built.
     */
    override val config: Shop.RemoteConfig
        get() = Shop.RemoteConfig(
            isHeaderAnimationAndCategorySliderV2Enabled = isHeaderAnimationAndCategorySliderV2Enabled,
            isFullScreenSearchEnabled = isFullScreenSearchEnabled,
            isBackToTopButtonEnabled = isBackToTopButtonEnabled,
        )
}
