/*
 * Keeps remote-config results in two in-memory hash maps: one maps each feature flag to its
 * FeatureFlagCache, the other maps each A/B test to its chosen Variation. Feature-flag writes
 * fetch or create the flag's FeatureFlagCache, change it and store it back, while A/B-test writes
 * replace the entry outright. Nothing is persisted, so entries last only as long as this instance
 * or until a clear method removes them.
 */
package com.torrovik.storefront.managers.remoteconfig

import com.torrovik.storefront.managers.remoteconfig.abtest.ABTest
import com.torrovik.storefront.managers.remoteconfig.abtest.Variation
import com.torrovik.storefront.managers.remoteconfig.featureflag.FeatureFlagCache
import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlag
import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlagVariable

class InMemoryRemoteConfigCache : RemoteConfigCache {

    val featureCache: HashMap<FeatureFlag<FeatureFlagVariable>, FeatureFlagCache> = hashMapOf()
    val abTestCache: HashMap<ABTest, Variation> = hashMapOf()

    override fun getFeatureFlag(featureFlag: FeatureFlag<out FeatureFlagVariable>): FeatureFlagCache? {
        return featureCache[featureFlag]
    }

    override fun setFeatureEnabled(featureFlag: FeatureFlag<out FeatureFlagVariable>, isEnabled: Boolean) {
        // getOrDefault does not insert the new FeatureFlagCache, so the assignment two lines down
        // is what records a flag seen for the first time; for a flag already present it stores the
        // same object again.
        val newCache = featureCache.getOrDefault(featureFlag, FeatureFlagCache())
        newCache.setEnabled(isEnabled)
        featureCache[featureFlag] = newCache
    }

    override fun <V : FeatureFlagVariable> saveFeatureFlagVariable(featureFlag: FeatureFlag<out V>,
                                                                   featureFlagVariable: V, value: Any) {
        val newCache = featureCache.getOrDefault(featureFlag, FeatureFlagCache())
        newCache.saveToCache(featureFlagVariable, value)
        featureCache[featureFlag] = newCache
    }

    override fun getABTest(abTest: ABTest): Variation? {
        return abTestCache[abTest]
    }

    override fun saveABTest(abTest: ABTest, variation: Variation) {
        abTestCache[abTest] = variation
    }

    override fun clearAllFeatureFlags() {
        featureCache.clear()
    }

    override fun clearAllABTests() {
        abTestCache.clear()
    }

    override fun clearFeatureFlag(featureFlag: FeatureFlag<out FeatureFlagVariable>) {
        featureCache.remove(featureFlag)
    }

    override fun clearABTest(abTest: ABTest) {
        abTestCache.remove(abTest)
    }
}
