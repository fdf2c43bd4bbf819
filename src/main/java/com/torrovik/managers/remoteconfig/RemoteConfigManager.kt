/*
 * Declares the remote configuration lifecycle: start from the bundled cache, try a remote start,
 * then observe or poll whether that succeeded, along with access to the flag and A/B test
 * managers. getInstance wires the Optimizely-backed manager, whose constructor already performs
 * the cache start.
 */
package com.torrovik.managers.remoteconfig

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.abtest.ABTestManager
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import io.reactivex.Observable
import io.reactivex.Single

interface RemoteConfigManager {
    fun getFeatureFlagManager(): FeatureFlagManager
    fun getAbTestManager(): ABTestManager
    fun getInitialisationState(): Observable<Boolean>
    fun initialiseFromCache()
    fun initialiseFromRemote(): Single<Boolean>
    fun isInitialised(): Boolean

    companion object {
        /**
         * Milliseconds, as used with TimeUnit.MILLISECONDS: a remote start taking longer than 2000
         * ms falls back to the bundled datafile and reports false.
         */
        const val INITIALIZATION_TIMEOUT = 2000L

        fun getInstance(
            context: Context,
            analytics: Analytics,
            optimizelyManager: OptimizelyManager,
            remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
            featureFlagManager: FeatureFlagManager,
            abTestManager: ABTestManager
        ): RemoteConfigManager {
            return OptimizelyRemoteConfigManager(
                context,
                analytics,
                optimizelyManager,
                remoteExperimentsAndVariables,
                featureFlagManager,
                abTestManager
            )
        }
    }
}
