/*
 * Evaluates the permanent My Orders tab feature flag for the anonymous user and caches the result
 * as an enabled/disabled variant. Unlike the other classes, it depends on the core Analytics type.
 * It reads traits and the anonymous id from that type, and it reports the decision by logging a
 * SplitTestingDecisionForExperiment event. Assigning optimizelyClient clears the cache, so the
 * next call evaluates and logs again.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables

class PermanentOrdersRemoteVariables(
    private val analytics: Analytics
) {
    private var mPermanentOrdersVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? =
        null
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mPermanentOrdersVariant = null
        }

    /**
     * These traits are passed to the client as user attributes for the flag evaluation.
     */
    private val userTraits: Map<String, Any>
        get() = analytics.traits

    fun getPermanentOrdersVariant(): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        // Without a client, an inactive placeholder is returned and neither cached nor logged, so
        // the flag is still evaluated once a client is set.
        val client = optimizelyClient ?: return RemoteExperimentsAndVariables.FeatureTestVariant(
            "".toString(),
            "".toString(),
            false
        )

        var result = mPermanentOrdersVariant
        if (result == null) {
            val active: Boolean =
                client.isFeatureEnabled(
                    PERMANENT_ORDERS_TAB_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    userTraits
                )
            val variation = if (active) "enabled" else "disabled"
            result =
                RemoteExperimentsAndVariables.FeatureTestVariant(variation, "", active)
            // This event is logged only when the cache is filled, so repeated calls under the same
            // client send it once.
            analytics.logEvent(SplitTestingDecisionForExperiment(PERMANENT_ORDERS_TAB_FEATURE_NAME, variation))
            mPermanentOrdersVariant = result
        }

        return result
    }

    companion object {
        const val PERMANENT_ORDERS_TAB_FEATURE_NAME = "android_permanent_my_orders_tab_enabled"
    }
}
