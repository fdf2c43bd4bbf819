/*
 * Decides, per shop, whether a fee disclosure is shown and which copy it uses, returning a
 * FeatureTestVariant of variant name, copy and enabled flag. The decision is made and reported on
 * every call, not cached, since the shop ID is part of the targeting attributes.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class DisclosureFeeRemoteVariables(private val analytics: StorefrontAnalytics) {
    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    var optimizelyClient: OptimizelyClient? = null

    /**
     * Copies the user traits and puts shop_id last, so a trait already named shop_id is
     * overwritten by the given shop.
     */
    private fun getOptimizelyAttributes(shopId: Int): Map<String, Any> {
        return LinkedHashMap<String, Any>().apply {
            for ((key, value) in userTraits) {
                put(key, value)
            }
            put(SHOP_ID_ATTRIBUTES_KEY, shopId)
        }
    }

    fun disclosureFeeVariant(shopId: Int): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        // Without a client a disabled variant with empty strings is returned and no decision is
        // tracked.
        val optimizely = optimizelyClient ?: return RemoteExperimentsAndVariables.FeatureTestVariant<String>("", "", false)

        val disclosureFeatureEnabled = optimizely.isFeatureEnabled(DISCLOSURE_FEE_FEATURE_NAME, analytics.anonymousID, getOptimizelyAttributes(shopId))
        val variantNameString = if (disclosureFeatureEnabled) "enabled" else "disabled"
        // The copy variable is fetched only when the flag is on; a null result becomes an empty
        // string in the return below.
        val disclosureCopy = if (disclosureFeatureEnabled) optimizely.getFeatureVariableString(DISCLOSURE_FEE_FEATURE_NAME, DISCLOSURE_FEE_COPY_VARIABLE_KEY, analytics.anonymousID, getOptimizelyAttributes(shopId)) else ""

        analytics.trackSplitTestingDecisionForExperiment("feature_test", DISCLOSURE_FEE_FEATURE_NAME, variantNameString)

        return RemoteExperimentsAndVariables.FeatureTestVariant(variantNameString, disclosureCopy.orEmpty(), disclosureFeatureEnabled)
    }

    companion object {
        const val DISCLOSURE_FEE_FEATURE_NAME = "fee_disclosure"
        const val DISCLOSURE_FEE_COPY_VARIABLE_KEY = "feeDisclosureCopy"
        const val SHOP_ID_ATTRIBUTES_KEY = "shop_id"
    }
}
