/*
 * Decides whether double toppings are offered: only for the tablet transmission type, and only
 * when the Optimizely feature is on for the anonymous user. The feature decision is made once per
 * client, logged as a split-testing event and cached, and assigning optimizelyClient clears the
 * cache. With no client the feature counts as off, and nothing is cached or logged.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class DoubleToppingsRemoteVariables(private val analytics: Analytics) {
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mDoubleToppingsVariant = null
        }
    private var mDoubleToppingsVariant: FeatureTestVariant<String>? = null

    /**
     * The match is case-insensitive, and && short-circuits, so for other types the feature is
     * never evaluated or logged. Example: "Tablet" passes the first check, while "phone" returns
     * false at once.
     */
    fun isDoubleToppingEnabled(transmissionType: String): Boolean {
        return transmissionType.equals(ALLOWED_TRANSMISSION_TYPE, true)
            && doubleToppingsVariant.isFeatureEnabled
    }

    /**
     * A getter with side effects: the first read after a client is set calls Optimizely and logs
     * one event, and later reads return the cache.
     */
    private val doubleToppingsVariant: FeatureTestVariant<String>
        get() {
            val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)
            if (mDoubleToppingsVariant == null) {
                val isFeatureEnabled = optimizelyClient.isFeatureEnabled(
                    DOUBLE_TOPPINGS_REMOTE_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    userTraits
                )
                val variantName = if (isFeatureEnabled) "enabled" else "disabled"
                analytics.logEvent(
                    SplitTestingDecisionForExperiment(
                        DOUBLE_TOPPINGS_REMOTE_FEATURE_NAME,
                        variantName
                    )
                )
                mDoubleToppingsVariant = FeatureTestVariant(variantName, "", isFeatureEnabled)
            }

            return mDoubleToppingsVariant ?: FeatureTestVariant("", "", false)
        }

    val userTraits: Map<String, Any>
        get() {
            return analytics.traits
        }

    companion object {
        const val DOUBLE_TOPPINGS_REMOTE_FEATURE_NAME = "android_double_toppings"
        const val ALLOWED_TRANSMISSION_TYPE = "tablet"
    }
}
