/*
 * Decides per shop whether the fee disclosure feature is on, fetches its copy text when it is, and
 * logs the decision. Unlike the cached feature classes, disclosureFeeVariant evaluates and logs on
 * every call, because the outcome depends on the shop id passed in. The shop id reaches Optimizely
 * as an extra attribute merged into the user traits.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class DisclosureFeeRemoteVariables (private val analytics: Analytics) {

    private val userTraits: Map<String, Any>
        get() {
            return analytics.traits
        }

    /**
     * Builds a new mutable map on each call, so the traits map itself is not changed; shop_id
     * overwrites any trait with the same key. Example: traits {plan=a} with shopId 7 gives
     * {plan=a, shop_id=7}.
     */
    private fun getOptimizelyAttributes(shopId: Int): MutableMap<String, Any> {
        val attributes = userTraits.map { it.key to it.value }.toMap().toMutableMap()
        attributes[SHOP_ID_ATTRIBUTES_KEY] = shopId
        return attributes
    }

    var optimizelyClient: OptimizelyClient? = null

    fun disclosureFeeVariant(shopId: Int) : FeatureTestVariant<String> {
        val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)
        val isFeatureEnabled =  optimizelyClient.isFeatureEnabled(
            DISCLOSURE_FEE_FEATURE_NAME,
            analytics.getAnonymousId(),
            getOptimizelyAttributes(shopId)
        );

        val variantName = if (isFeatureEnabled) "enabled" else "disabled"

        // Copy is fetched only when the feature is enabled. A null from Optimizely and the
        // disabled case both end up as an empty string in the result.
        val copy = if (isFeatureEnabled) optimizelyClient.getFeatureVariableString(
            DISCLOSURE_FEE_FEATURE_NAME,
            DISCLOSURE_FEE_COPY_VARIABLE_KEY,
            analytics.getAnonymousId(),
            getOptimizelyAttributes(shopId)
        ) else ""

        analytics.logEvent(SplitTestingDecisionForExperiment(DISCLOSURE_FEE_FEATURE_NAME, variantName))
        return FeatureTestVariant(
            variantName,
            copy ?: "",
            isFeatureEnabled
        )
    }

    companion object {
        const val DISCLOSURE_FEE_FEATURE_NAME = "fee_disclosure"
        const val SHOP_ID_ATTRIBUTES_KEY = "shop_id"
        const val DISCLOSURE_FEE_COPY_VARIABLE_KEY = "feeDisclosureCopy"
    }

}
