/*
 * Evaluates the construct points test through Optimizely, maps the boolean outcome onto
 * ConstructPointsVariant names, logs the decision and caches it in mConstructPointsVariant. A
 * non-null client assignment evaluates eagerly if nothing is cached, and the getters otherwise
 * evaluate lazily; both paths go through createConstructPointsVariant, so one event is logged per
 * cache fill. The cache is not cleared when the client changes, so the first decision stays unless
 * mConstructPointsVariant, which is public, is set back to null.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class ConstructPointsTestRemoteVariables(private val analytics: Analytics) {
    /**
     * Public and writable; setting it to null makes the next access call Optimizely and log again.
     */
    var mConstructPointsVariant: FeatureTestVariant<String>? = null

    /**
     * Assigning null keeps the cached variant, but the getters check the client first and return
     * the disabled placeholder while it is null.
     */
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            if (value != null) {
                if (mConstructPointsVariant == null) {
                    mConstructPointsVariant = createConstructPointsVariant(value)
                }
            }
        }

    val userTraits: Map<String, Any>
        get() {
            return analytics.traits
        }

    val constructPointsVariant: FeatureTestVariant<String>
        get() {
            return getOrCreateConstructPointsVariant()
        }

    /**
     * Example: feature enabled gives VARIANT, whose value "variant" is also the name stored in the
     * cached variant.
     */
    val pointsVariantName: ConstructPointsVariant
        get() {
            val constructPointsVariant = getOrCreateConstructPointsVariant()
            return getVariantName(constructPointsVariant.isFeatureEnabled)
        }

    private fun getOrCreateConstructPointsVariant(): FeatureTestVariant<String> {
        val optimizelyClient = optimizelyClient ?: return FeatureTestVariant(EMPTY_STRING, EMPTY_STRING, false)
        if (mConstructPointsVariant == null) {
            val createdConstructPointsVariant =
                createConstructPointsVariant(optimizelyClient)
            mConstructPointsVariant = createdConstructPointsVariant
        }
        return mConstructPointsVariant as? FeatureTestVariant<String>
            ?: FeatureTestVariant(EMPTY_STRING, EMPTY_STRING, false)
    }

    private fun createConstructPointsVariant(optimizelyClient: OptimizelyClient): FeatureTestVariant<String> {
        val isFeatureEnabled = optimizelyClient.isFeatureEnabled(
            CONSTRUCT_POINTS_REMOTE_FEATURE_NAME,
            analytics.getAnonymousId(),
            userTraits
        )

        // Names come from the enum, so the logged names are "control" or "variant" rather than the
        // "enabled" and "disabled" used by the other feature classes here.
        val variantName =  getVariantName(isFeatureEnabled).value

        analytics.logEvent(SplitTestingDecisionForExperiment(CONSTRUCT_POINTS_REMOTE_FEATURE_NAME, variantName))
        return FeatureTestVariant(
            variantName,
            EMPTY_STRING,
            isFeatureEnabled
        )
    }

    private fun getVariantName(isFeatureEnabled: Boolean): ConstructPointsVariant =
        if (isFeatureEnabled) ConstructPointsVariant.VARIANT else ConstructPointsVariant.CONTROL

    companion object {
        const val CONSTRUCT_POINTS_REMOTE_FEATURE_NAME = "android_construct_points_test"
        private const val EMPTY_STRING = ""
    }
}
