/*
 * Gates double toppings on two conditions: a transmission type of tablet and an Optimizely flag.
 * The flag decision is made once, reported as a split-test decision, and cached until
 * optimizelyClient is reassigned. The tracking event therefore fires once per client rather than
 * once per check.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class DoubleToppingsRemoteVariables(private val analytics: StorefrontAnalytics) {

    val userTraits: Map<String, Any>
        get() = analytics.userTraits
    private var mDoubleToppingsVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    /**
     * Reassigning clears the cached variant so the next read decides again with the new client.
     */
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mDoubleToppingsVariant = null
        }

    fun isDoubleToppingEnabled(transmissionType: String): Boolean {
        // Case-insensitive match, so TABLET passes; since && short-circuits, other types never
        // read the flag and no decision is tracked for them.
        return transmissionType.equals(ALLOWED_TRANSMISSION_TYPE, true) &&
            doubleToppingsVariant.isFeatureEnabled
    }

    private val doubleToppingsVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            // Without a client a new disabled variant is returned and not cached, so a client set
            // later still gets its own decision.
            if (optimizelyClient == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant<String>("", "", false)
            }
            if (mDoubleToppingsVariant == null) {
                val doubleToppingsFeatureEnabled = optimizelyClient!!.isFeatureEnabled(
                    DOUBLE_TOPPINGS_REMOTE_FEATURE_NAME, analytics.anonymousID, userTraits
                )
                val doubleToppingsVariantName =
                    if (doubleToppingsFeatureEnabled) "enabled" else "disabled"
                analytics.trackSplitTestingDecisionForExperiment(
                    "feature_test", DOUBLE_TOPPINGS_REMOTE_FEATURE_NAME, doubleToppingsVariantName
                )
                mDoubleToppingsVariant = RemoteExperimentsAndVariables.FeatureTestVariant<String>(
                    doubleToppingsVariantName, "", doubleToppingsFeatureEnabled
                )
            }
            return mDoubleToppingsVariant!!
        }

    companion object {
        const val ALLOWED_TRANSMISSION_TYPE = "tablet"
        const val DOUBLE_TOPPINGS_REMOTE_FEATURE_NAME = "android_double_toppings"
    }
}
