/*
 * Resolves the construct points feature test into a cached variant and maps its enabled flag onto
 * the CONTROL and VARIANT names. Assigning a non-null Optimizely client builds the variant at
 * once, asking the client and tracking the decision, and reads of constructPointsVariant or
 * pointsVariantName then reuse that cache. The cache is not cleared when another client is
 * assigned, so a replacement client makes no new decision.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class ConstructPointsTestRemoteVariables(private val analytics: StorefrontAnalytics) {

    var mConstructPointsVariant:
            RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            if (value != null) {
                createVariantIfNotCreated()
            }
        }

    val userTraits: Map<String, Any>
        get() = analytics.userTraits

    val constructPointsVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() = createVariantIfNotCreated()

    /**
     * With no client this reads the empty disabled variant and so gives CONTROL.
     */
    val pointsVariantName: ConstructPointsVariant
        get() = getVariantName(constructPointsVariant.isFeatureEnabled)

    private fun createVariantIfNotCreated():
            RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        // Returned without caching, so a client set later still triggers the real decision.
        val optimizely = optimizelyClient ?: return RemoteExperimentsAndVariables.FeatureTestVariant(
            EMPTY_STRING, EMPTY_STRING, false)
        if (mConstructPointsVariant == null) {
            mConstructPointsVariant = createConstructPointsVariant(optimizely)
        }
        return mConstructPointsVariant!!
    }

    private fun createConstructPointsVariant(
        optimizely: OptimizelyClient
    ): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        val pointsEnabled = optimizely.isFeatureEnabled(CONSTRUCT_POINTS_REMOTE_FEATURE_NAME,
            analytics.anonymousID,
            userTraits)
        val pointsVariant = getVariantName(pointsEnabled)

        // The tracked name is the enum value, "variant" or "control", not "enabled" or "disabled".
        analytics.trackSplitTestingDecisionForExperiment(
            "feature_test",
            CONSTRUCT_POINTS_REMOTE_FEATURE_NAME,
            pointsVariant.value)

        return RemoteExperimentsAndVariables.FeatureTestVariant(
            pointsVariant.value,
            EMPTY_STRING,
            pointsEnabled
        )
    }

    private fun getVariantName(isEnabled: Boolean): ConstructPointsVariant {
        return if (isEnabled) ConstructPointsVariant.VARIANT else ConstructPointsVariant.CONTROL
    }

    companion object {
        const val CONSTRUCT_POINTS_REMOTE_FEATURE_NAME = "android_construct_points_test"
        private const val EMPTY_STRING = ""
    }
}
