/*
 * Determines whether map view search is on for the anonymous user, logging the decision as a
 * split-testing event and caching it until optimizelyClient is reassigned. A read with no client
 * yields a disabled placeholder and neither logs nor caches, so once a client arrives, the first
 * read performs the real evaluation.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment

class MapViewSearchRemoteVariables(private val analytics: Analytics) {

    companion object {
        const val MAP_VIEW_SEARCH_FEATURE_NAME =
            "android_map_view_search_enabled"
    }

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Clearing here makes a replaced client take effect on the next read; without it, the
            // old client's cached decision would keep being returned.
            mMapViewSearchVariant = null
        }

    private var mMapViewSearchVariant:
            RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    private val userTraits: Map<String, Any>
        get() = analytics.traits

    val mapViewSearchVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            val optimizely = optimizelyClient
            if (optimizely == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)
            }

            return mMapViewSearchVariant ?: run {
                val enabled = optimizely.isFeatureEnabled(
                    MAP_VIEW_SEARCH_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    userTraits
                )!!
                // Both the logged event and the cached variant's key use this string; for example,
                // enabled true gives the key "enabled".
                val variantKey = if (enabled) "enabled" else "disabled"
                analytics.logEvent(
                    SplitTestingDecisionForExperiment(
                        MAP_VIEW_SEARCH_FEATURE_NAME,
                        variantKey
                    )
                )
                RemoteExperimentsAndVariables
                    .FeatureTestVariant(variantKey, "", enabled)
                    .also { mMapViewSearchVariant = it }
            }
        }
}
