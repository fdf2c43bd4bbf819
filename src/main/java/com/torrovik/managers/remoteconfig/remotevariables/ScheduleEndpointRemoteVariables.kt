/*
 * Works out whether the scheduling-hours feature is enabled for the current Optimizely client and
 * exposes the result as a FeatureTestVariant. The first read with a client set evaluates the flag,
 * logs a SplitTestingDecisionForExperiment event and caches the variant. Later reads reuse that
 * cached variant until another client is assigned.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class ScheduleEndpointRemoteVariables(
    private val analytics: Analytics,
) {

    /**
     * Caches the variant for the current client; null means not yet evaluated.
     */
    private var mScheduleEndpointVariant: FeatureTestVariant<String>? = null

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Clearing the cache makes the next read re-evaluate and log again against the new
            // client.
            mScheduleEndpointVariant = null
        }

    private val userTraits get() = analytics.traits

    val scheduleEndpointVariant: FeatureTestVariant<String>
        get() {
            // With no client, an empty disabled variant is returned and nothing is cached, so
            // evaluation still happens once a client arrives.
            val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)
            return mScheduleEndpointVariant ?: run {
                val isFeatureEnabled = optimizelyClient.isFeatureEnabled(SCHEDULE_ENDPOINT_FEATURE_NAME, analytics.getAnonymousId(), userTraits)
                val variant = if (isFeatureEnabled) "enabled" else "disabled"
                analytics.logEvent(SplitTestingDecisionForExperiment(SCHEDULE_ENDPOINT_FEATURE_NAME, variant))
                FeatureTestVariant(variant, "", isFeatureEnabled).also { mScheduleEndpointVariant = it }
            }
        }

    companion object {
        const val SCHEDULE_ENDPOINT_FEATURE_NAME = "android_scheduling_hours"
    }
}
