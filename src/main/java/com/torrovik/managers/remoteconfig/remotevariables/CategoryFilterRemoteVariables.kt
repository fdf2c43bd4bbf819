/*
 * Evaluates the menu category scroller feature for the anonymous user and current traits, logs the
 * outcome as a split-testing event and keeps it in mCategoryFilterVariant. The cache lives only as
 * long as the client that produced it: every assignment to optimizelyClient, including null,
 * empties it. Calls made before any client is set get empty strings and false, and leave the cache
 * empty.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class CategoryFilterRemoteVariables (private val analytics: Analytics) {

    companion object {
        const val MENU_CATEGORY_SCROLLER_FEATURE_NAME = "android_menu_category_scroller_enabled"
    }

    /**
     * Setting null also clears the cache, and the getter then returns the placeholder until a
     * client is assigned again.
     */
    var optimizelyClient: OptimizelyClient? = null
        set(optimizelyClient) {
            field = optimizelyClient
            mCategoryFilterVariant = null
        }
    private var mCategoryFilterVariant: FeatureTestVariant<String>? = null

    private val userTraits: Map<String, Any>
        get() {
            return analytics.traits
        }

    /**
     * Variant names are "enabled" or "disabled", taken from the boolean Optimizely returns. The
     * second argument is always empty for this feature. Repeated calls are cheap and log nothing
     * once the cache is filled.
     */
    fun getCategoryFilterVariant(): FeatureTestVariant<String> {
        val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)
        if (mCategoryFilterVariant == null) {
            val isFeatureEnabled = optimizelyClient.isFeatureEnabled(
                MENU_CATEGORY_SCROLLER_FEATURE_NAME,
                analytics.getAnonymousId(),
                userTraits
            )
            val variantName = if (isFeatureEnabled) "enabled" else "disabled"

            analytics.logEvent(
                SplitTestingDecisionForExperiment(MENU_CATEGORY_SCROLLER_FEATURE_NAME, variantName)
            )
            mCategoryFilterVariant = FeatureTestVariant(
                variantName,
                "",
                isFeatureEnabled
            )
        }

        return mCategoryFilterVariant as? FeatureTestVariant<String> ?: FeatureTestVariant("", "", false)
    }
}
