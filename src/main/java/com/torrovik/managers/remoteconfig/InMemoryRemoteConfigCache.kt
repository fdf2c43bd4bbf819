/*
 * Keeps feature flag state and A/B test variations in two in-memory maps behind the
 * RemoteConfigCache interface. Writes to a flag go through a FeatureFlagCache created on first
 * use, so enabling a flag and saving its variables can happen in either order and end up in one
 * shared entry. Nothing is persisted: contents last as long as this instance, and after a clear,
 * the matching reads return null.
 */
package com.torrovik.managers.remoteconfig

import com.torrovik.managers.remoteconfig.abtest.ABTest
import com.torrovik.managers.remoteconfig.abtest.Variation
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlagVariable

class InMemoryRemoteConfigCache : RemoteConfigCache {

    val featureCache: HashMap<FeatureFlag<FeatureFlagVariable>, FeatureFlagCache> = hashMapOf()
    val abTestCache: HashMap<ABTest, Variation> = hashMapOf()

    override fun getFeatureFlag(featureFlag: FeatureFlag<out FeatureFlagVariable>): FeatureFlagCache? {
        return featureCache[featureFlag]
    }

    override fun setFeatureEnabled(featureFlag: FeatureFlag<out FeatureFlagVariable>, isEnabled: Boolean) {
        // getOrDefault does not insert the new default, so without the write back below a
        // first-time flag would be lost; for an existing flag the stored object is changed in
        // place.
        val flag: FeatureFlagCache = featureCache.getOrDefault(featureFlag, FeatureFlagCache())
        flag.isEnabled = isEnabled

        featureCache[featureFlag] = flag
    }

    override fun <V : FeatureFlagVariable> saveFeatureFlagVariable(
        featureFlag: FeatureFlag<out V>,
        featureFlagVariable: V,
        value: Any
    ) {
        // Same create-or-reuse step as setFeatureEnabled, so saving a variable first leaves the
        // flag disabled until it is set.
        val flag: FeatureFlagCache = featureCache.getOrDefault(featureFlag, FeatureFlagCache())
        flag.saveToCache(featureFlagVariable, value)
        featureCache[featureFlag] = flag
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
