/*
 * Evaluates the map-view search feature flag for the anonymous user and turns it into an
 * enabled/disabled variant. The variant is cached, and the decision is reported to analytics once
 * per cache fill. Replacing optimizelyClient empties the cache, so the following
 * getMapViewSearchVariant call asks the new client and tracks again.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class MapViewSearchRemoteVariables(
    private val analytics: StorefrontAnalytics
) {
    private var mMapViewSearchVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? =
        null
    /**
     * Resetting here keeps a variant computed by an earlier client from being served after the
     * client changes.
     */
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mMapViewSearchVariant = null
        }

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    fun getMapViewSearchVariant(): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        // With no client, an inactive placeholder is returned and neither cached nor tracked, so
        // the flag is still evaluated once a client arrives.
        val client = optimizelyClient ?: return RemoteExperimentsAndVariables.FeatureTestVariant(
            "".toString(),
            "".toString(),
            false
        )

        var result = mMapViewSearchVariant
        if (result == null) {
            val active: Boolean =
                client.isFeatureEnabled(
                    MAP_VIEW_SEARCH_FEATURE_NAME,
                    analytics.anonymousID,
                    userTraits
                )
            // This label is both the variant's value and the tracked variation; e.g. a flag that
            // is on gives "enabled" with active true.
            val variation = if (active) "enabled" else "disabled"
            result =
                RemoteExperimentsAndVariables.FeatureTestVariant(variation, "", active)
            analytics.trackSplitTestingDecisionForExperiment(
                "feature_test",
                MAP_VIEW_SEARCH_FEATURE_NAME,
                variation
            )
            mMapViewSearchVariant = result
        }

        return result
    }

    companion object {
        const val MAP_VIEW_SEARCH_FEATURE_NAME = "android_map_view_search_enabled"
    }
}
