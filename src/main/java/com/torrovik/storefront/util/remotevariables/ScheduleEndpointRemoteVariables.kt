/*
 * Evaluates the feature flag keyed by SCHEDULE_ENDPOINT_FEATURE_NAME through Optimizely on the
 * first read per client, sends the decision to analytics, and caches it in
 * mScheduleEndpointVariant. Setting optimizelyClient clears the cache. With no client, every read
 * returns a disabled placeholder that is not stored.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class ScheduleEndpointRemoteVariables(
   private val analytics: StorefrontAnalytics
) {
    private var mScheduleEndpointVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null
    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    var optimizelyClient: OptimizelyClient? = null
        set(optimizelyClient) {
            field = optimizelyClient
            mScheduleEndpointVariant = null
        }

    val scheduleEndpointVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            // Checked before the cache; the placeholder is built fresh on each call and nothing is
            // tracked.
            if (optimizelyClient == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)
            } else if (mScheduleEndpointVariant == null) {
                val enabled = optimizelyClient!!.isFeatureEnabled(
                    SCHEDULE_ENDPOINT_FEATURE_NAME,
                   analytics.anonymousID,
                    userTraits
                )
                val scheduleEndpointVariantDecision = if (enabled) "enabled" else "disabled"
                // Tracked only when the cache is filled, so there is one event per client
                // assignment that is followed by a read.
                analytics.trackSplitTestingDecisionForExperiment(
                   "feature_test",
                    SCHEDULE_ENDPOINT_FEATURE_NAME,
                    scheduleEndpointVariantDecision
                )
                mScheduleEndpointVariant = RemoteExperimentsAndVariables.FeatureTestVariant(
                    scheduleEndpointVariantDecision,
                    "",
                    enabled
                )
            }
            // Non-null here: either it was cached before or it was assigned just above.
            return mScheduleEndpointVariant as RemoteExperimentsAndVariables.FeatureTestVariant<String>
        }

    companion object {
        const val SCHEDULE_ENDPOINT_FEATURE_NAME = "android_scheduling_hours"
    }
}
