/*
 * Evaluates the food favoriting feature for the anonymous user, logs the outcome as a
 * split-testing decision and caches the variant. The cache is cleared either by assigning a new
 * optimizelyClient or by calling resetVariant, and the next read of foodFavoritingVariant then
 * evaluates and logs again. With no client, the read returns defaultFeatureTestVariant, which is
 * disabled and never cached.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment

class FoodFavoritingRemoteVariables(private val analytics: Analytics) {

    companion object {
        const val FOOD_FAVORITING_FEATURE_NAME =
            "android_food_favoriting_enabled"
    }

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mFoodFavoritingVariant = null
        }

    /**
     * Clears the cached decision but keeps the current client, so the next read re-evaluates with
     * the user's current traits and logs a fresh event.
     */
    fun resetVariant() {
        mFoodFavoritingVariant = null
    }

    private var mFoodFavoritingVariant:
            RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    private val userTraits: Map<String, Any>
        get() = analytics.traits

    /**
     * The getter builds a new instance on every read.
     */
    val defaultFeatureTestVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() = RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)

    val foodFavoritingVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            val optimizely = optimizelyClient
                ?: return defaultFeatureTestVariant

            return mFoodFavoritingVariant ?: run {
                val enabled = optimizely.isFeatureEnabled(
                    FOOD_FAVORITING_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    userTraits,
                )!!
                val variantKey = if (enabled) "enabled" else "disabled"
                analytics.logEvent(
                    SplitTestingDecisionForExperiment(
                        FOOD_FAVORITING_FEATURE_NAME,
                        variantKey
                    )
                )
                RemoteExperimentsAndVariables
                    .FeatureTestVariant(variantKey, "", enabled)
                    .also { mFoodFavoritingVariant = it }
            }
        }
}
