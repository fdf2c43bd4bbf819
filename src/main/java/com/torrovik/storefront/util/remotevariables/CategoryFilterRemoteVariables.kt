/*
 * Holds the decision for the menu category scroller feature, asking Optimizely at most once per
 * assigned client. The first read of categoryFilterVariant uses the anonymous ID and user traits
 * from analytics, tracks the enabled or disabled outcome, then keeps the variant, so later reads
 * neither query nor track again.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class CategoryFilterRemoteVariables(
    private val analytics: StorefrontAnalytics,
) {
    private var mCategoryFilterVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? =
        null
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Dropping the cache makes the next read ask the new client and track its decision
            // again.
            mCategoryFilterVariant = null
        }

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    val categoryFilterVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            // Without a client the read returns an uncached empty disabled variant, so setting a
            // client later still leads to a real decision.
            val optimizely = optimizelyClient
                ?: return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)

            var categoryFilterVariant = mCategoryFilterVariant
            if (categoryFilterVariant == null) {
                val categoryFilterEnabled = optimizely.isFeatureEnabled(
                    MENU_CATEGORY_SCROLLER_FEATURE_NAME,
                    analytics.anonymousID,
                    userTraits
                )

                val testVariantName = if (categoryFilterEnabled) {
                    "enabled"
                } else {
                    "disabled"
                }

                // Tracked only when the decision is first made, never on cached reads.
                analytics.trackSplitTestingDecisionForExperiment(
                    "feature_test",
                    MENU_CATEGORY_SCROLLER_FEATURE_NAME,
                    testVariantName
                )

                categoryFilterVariant =
                    RemoteExperimentsAndVariables.FeatureTestVariant(testVariantName, "", categoryFilterEnabled)
                mCategoryFilterVariant = categoryFilterVariant
            }
            return categoryFilterVariant
        }

    companion object {
        const val MENU_CATEGORY_SCROLLER_FEATURE_NAME: String =
            "android_menu_category_scroller_enabled"
    }
}
