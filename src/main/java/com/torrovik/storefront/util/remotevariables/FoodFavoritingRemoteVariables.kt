/*
 * Reports whether food favoriting is on through a cached FeatureTestVariant from one Optimizely
 * flag. The first read with a client decides, tracks the result under feature_test and stores it.
 * resetVariant is called by the optimizelyClient setter and can also be called from outside; it
 * discards the stored variant so the next read decides and tracks again.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class FoodFavoritingRemoteVariables(private val analytics: StorefrontAnalytics) {
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            resetVariant()
        }
    private var mFoodFavoritingVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    val foodFavoritingVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            if (optimizelyClient == null) {
                // The default is returned uncached, so a client set later still gets a real
                // decision.
                return defaultFeatureTestVariant
            }
            if (mFoodFavoritingVariant == null) {
                val foodFavoritingEnabled: Boolean = optimizelyClient!!.isFeatureEnabled(
                    FOOD_FAVORITING_FEATURE_NAME,
                    analytics.anonymousID,
                    userTraits
                )
                val foodFavoritingVariantName: String = if (foodFavoritingEnabled) "enabled" else "disabled"
                analytics.trackSplitTestingDecisionForExperiment(
                    "feature_test",
                    FOOD_FAVORITING_FEATURE_NAME,
                    foodFavoritingVariantName
                )
                mFoodFavoritingVariant = RemoteExperimentsAndVariables.FeatureTestVariant(foodFavoritingVariantName, "", foodFavoritingEnabled)
            }
            return mFoodFavoritingVariant!!
        }

    /**
     * A new disabled instance with empty name and value on each access.
     */
    val defaultFeatureTestVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() = RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    /**
     * Clears only the cache and keeps the client, so the next foodFavoritingVariant read makes a
     * fresh Optimizely call and logs a new tracking event.
     */
    fun resetVariant() {
        mFoodFavoritingVariant = null
    }

    companion object {
        const val FOOD_FAVORITING_FEATURE_NAME = "android_food_favoriting_enabled"
    }
}
