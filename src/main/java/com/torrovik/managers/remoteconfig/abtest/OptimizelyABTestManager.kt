/*
 * Resolves A/B test variations by checking a local cache first and falling back to the Optimizely
 * client, which is keyed by the analytics anonymous id. A fresh decision is logged as an analytics
 * event and saved to the cache, so later calls skip both steps. The reset methods clear that
 * cache. Refresh clears it, then re-resolves every required test.
 */
package com.torrovik.managers.remoteconfig.abtest

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.RemoteConfigCache
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment

class OptimizelyABTestManager(
    private val remoteConfigCache: RemoteConfigCache,
    private val optimizelyManager: OptimizelyManager,
    private val analytics: Analytics,
): ABTestManager {
    /**
     * Read through the manager on each access rather than stored once.
     */
    private val client: OptimizelyClient
        get() = optimizelyManager.optimizely

    override fun isABTestEnabled(abTest: ABTest): Boolean {
        return getABTest(abTest)?.isEnabled ?: false
    }

    override fun getABTest(abTest: ABTest): Variation? {

        var variation = remoteConfigCache.getABTest(abTest)
        if (variation != null) {
            return variation
        }

        val optimizelyVariation = client.activate(abTest.key, analytics.getAnonymousId())
        variation = if (optimizelyVariation != null) {
            Variation(optimizelyVariation.id, optimizelyVariation.key, optimizelyVariation.featureEnabled)
        } else {
            // With no variation, return null without logging or caching, so the next call asks
            // Optimizely again.
            return null
        }

        analytics.logEvent(SplitTestingDecisionForExperiment(
            experimentKey = abTest.key,
            variantKey = variation.key)
        )

        remoteConfigCache.saveABTest(abTest, variation)

        return variation
    }

    override fun resetABTests() {
        remoteConfigCache.clearAllABTests()
    }

    override fun resetABTest(abTest: ABTest) {
        remoteConfigCache.clearABTest(abTest)
    }

    override fun refresh() {
        resetABTests()
        ABTest.requiredABTests.forEach { isABTestEnabled(it) }
    }
}
