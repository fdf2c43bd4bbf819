/*
 * Defines the A/B test lookup contract: checking whether a test's variation is enabled, fetching
 * that variation, clearing cached results and refreshing them. getInstance always returns the
 * Optimizely-backed implementation.
 */
package com.torrovik.managers.remoteconfig.abtest

import com.optimizely.ab.android.sdk.OptimizelyManager
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.RemoteConfigCache

interface ABTestManager {
    fun isABTestEnabled(abTest: ABTest) : Boolean
    fun getABTest(abTest: ABTest) : Variation?
    fun resetABTests()
    fun resetABTest(abTest: ABTest)
    fun refresh()

    companion object {
        fun getInstance(
            remoteConfigCache: RemoteConfigCache,
            optimizelyManager: OptimizelyManager,
            analytics: Analytics
        ): ABTestManager {
            return OptimizelyABTestManager(remoteConfigCache, optimizelyManager, analytics)
        }
    }
}
