/*
 * Declares storage for remote-config results: for each feature flag, a FeatureFlagCache holding
 * its enabled setting and saved variable values, and for each A/B test, the assigned Variation.
 */
package com.torrovik.storefront.managers.remoteconfig

import com.torrovik.storefront.managers.remoteconfig.abtest.ABTest
import com.torrovik.storefront.managers.remoteconfig.abtest.Variation
import com.torrovik.storefront.managers.remoteconfig.featureflag.FeatureFlagCache
import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlag
import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlagVariable

interface RemoteConfigCache {
    fun getFeatureFlag(featureFlag: FeatureFlag<out FeatureFlagVariable>): FeatureFlagCache?
    fun setFeatureEnabled(featureFlag: FeatureFlag<out FeatureFlagVariable>, isEnabled: Boolean)
    /**
     * V ties the variable to the flag's own variable type, but the value is an untyped Any, so
     * readers must know what type each variable stores.
     */
    fun <V : FeatureFlagVariable> saveFeatureFlagVariable(
        featureFlag: FeatureFlag<out V>,
        featureFlagVariable: V,
        value: Any
    )

    fun getABTest(abTest: ABTest): Variation?
    fun saveABTest(abTest: ABTest, variation: Variation)
    fun clearAllFeatureFlags()
    fun clearAllABTests()
    fun clearFeatureFlag(featureFlag: FeatureFlag<out FeatureFlagVariable>)
    fun clearABTest(abTest: ABTest)
}
