/*
 * Caches, per Optimizely client, whether the slice location service feature is on for the
 * anonymous user, and logs the decision once as an analytics event. Assigning optimizelyClient
 * resets the cache, so the next getLocationVariant call asks Optimizely and logs again. Without a
 * client, it returns an empty disabled variant and does not cache it.
 */
package com.torrovik.storefront.util.remotevariables

import androidx.annotation.VisibleForTesting
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment

class SliceLocationServiceRemoteVariables(private val analytics: Analytics) {

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            locationVariant = null
        }

    private val userTraits: Map<String, Any>
        get() = analytics.traits

    private var locationVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    fun getLocationVariant(): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        return optimizelyClient?.let { optimizely ->
            locationVariant ?: run {
                val enabled = optimizely.isFeatureEnabled(
                    SLICE_LOCATION_SERVICE_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    userTraits,
                )
                val value = if (enabled) "enabled" else "disabled"

                // This runs only on the first lookup per client, because later calls return the
                // cached variant before reaching it.
                analytics.logEvent(SplitTestingDecisionForExperiment(SLICE_LOCATION_SERVICE_FEATURE_NAME, value))

                RemoteExperimentsAndVariables
                    .FeatureTestVariant(value, "", enabled)
                    .also { locationVariant = it }
            }
        } ?: RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)
    }

    companion object {
        /**
         * The constant is both the Optimizely feature key and the experiment name in the logged
         * event.
         */
        @VisibleForTesting
        const val SLICE_LOCATION_SERVICE_FEATURE_NAME = "android_slice_location_service_enabled_in_progress"
    }
}
