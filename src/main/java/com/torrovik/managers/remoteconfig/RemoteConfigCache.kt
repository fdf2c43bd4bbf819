/*
 * Declares storage for feature flag state, per-flag variable values and A/B test variations, with
 * per-item and bulk clearing. getInstance returns a new in-memory implementation on each call, so
 * two instances share no data.
 */
package com.torrovik.managers.remoteconfig

import com.torrovik.managers.remoteconfig.abtest.ABTest
import com.torrovik.managers.remoteconfig.abtest.Variation
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlagVariable

interface RemoteConfigCache {
    companion object {
        fun getInstance(): RemoteConfigCache {
            return InMemoryRemoteConfigCache()
        }
    }

    fun getFeatureFlag(featureFlag: FeatureFlag<out FeatureFlagVariable>): FeatureFlagCache?

    fun setFeatureEnabled(featureFlag: FeatureFlag<out FeatureFlagVariable>, isEnabled: Boolean)

    /**
     * The variable must belong to the flag's variable type V, which the compiler checks at each
     * call site; the value itself is untyped.
     */
    fun <V: FeatureFlagVariable> saveFeatureFlagVariable(
        featureFlag: FeatureFlag<out V>,
        featureFlagVariable: V,
        value: Any)

    fun getABTest(abTest: ABTest): Variation?

    fun saveABTest(abTest: ABTest, variation: Variation)

    fun clearAllFeatureFlags()

    fun clearAllABTests()

    fun clearFeatureFlag(featureFlag: FeatureFlag<out FeatureFlagVariable>)

    fun clearABTest(abTest: ABTest)
}
