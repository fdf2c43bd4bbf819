/*
 * Resolves A/B test variations through the Optimizely client and caches each first decision in
 * RemoteConfigCache, so later calls skip activation and its analytics event. isABTestEnabled and
 * refresh are built on getABTest. The reset methods only clear the cache, so the next lookup
 * activates again.
 */
package com.torrovik.storefront.managers.remoteconfig.abtest

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.torrovik.storefront.managers.remoteconfig.RemoteConfigCache
import com.torrovik.storefront.util.StorefrontAnalytics

class OptimizelyABTestManager(
    private val remoteConfigCache: RemoteConfigCache,
    private val optimizelyManager: OptimizelyManager,
    private val analytics: StorefrontAnalytics
) : ABTestManager {

    /**
     * Read from optimizelyManager on every access, so a client that optimizelyManager replaces is
     * picked up.
     */
    private val client: OptimizelyClient
        get() = optimizelyManager.optimizely

    override fun isABTestEnabled(abTest: ABTest): Boolean = getABTest(abTest)?.isEnabled ?: false

    override fun getABTest(abTest: ABTest): Variation? {
        // A cache hit returns with no tracking. A null from activate is neither cached nor
        // tracked, so the next call retries activation.
        return remoteConfigCache.getABTest(abTest) ?:
            client.activate(abTest.key, analytics.getAnonymousID())?.let {
                val variation = Variation(it.id, it.key, it.featureEnabled)
                analytics.trackSplitTestingDecisionForExperiment("feature_test", abTest.key, variation.key)
                remoteConfigCache.saveABTest(abTest, variation)
                variation
            }
    }

    override fun resetABTests() {
        remoteConfigCache.clearAllABTests()
    }

    override fun resetABTest(abTest: ABTest) {
        remoteConfigCache.clearABTest(abTest)
    }

    /**
     * Clears first so each required test is activated again rather than served from the cache.
     */
    override fun refresh() {
        resetABTests()
        ABTest.requiredABTests.forEach {
            isABTestEnabled(it)
        }
    }
}
