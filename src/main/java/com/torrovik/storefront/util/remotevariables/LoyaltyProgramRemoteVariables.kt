/*
 * Evaluates the loyalty-program flag and its boolean variable new_users_can_join for the anonymous
 * user, and caches both as one variant. It logs the variable's value to analytics whenever the
 * cache is filled. Setting optimizelyClient discards the cache, so the next getLoyaltyVariant call
 * evaluates and logs again.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class LoyaltyProgramRemoteVariables(
    private val analytics: StorefrontAnalytics
) {
    private var mLoyaltyVariant: RemoteExperimentsAndVariables.FeatureTestVariant<Boolean>? = null

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mLoyaltyVariant = null
        }

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    fun getLoyaltyVariant(): RemoteExperimentsAndVariables.FeatureTestVariant<Boolean> {
        // Without a client, the fallback says new users can join but marks the feature inactive.
        // It is neither cached nor tracked.
        val client = optimizelyClient ?: return RemoteExperimentsAndVariables
            .FeatureTestVariant(NEW_USERS_CAN_JOIN_VARIANT, true, false)

        var result = mLoyaltyVariant
        if (result == null) {
            val active: Boolean =
                client.isFeatureEnabled(LOYALTY_PROGRAM_FEATURE_NAME, analytics.anonymousID, userTraits)
            // A null variable falls back to true, matching the no-client default; for example, a
            // missing variable gives variation true, which is tracked as "true".
            val variation =
                client.getFeatureVariableBoolean(
                    LOYALTY_PROGRAM_FEATURE_NAME,
                    NEW_USERS_CAN_JOIN_VARIANT,
                    analytics.anonymousID,
                    userTraits
                ) ?: true
            // The tracked value is the variable rather than the flag state, so an event of "true"
            // can accompany active false.
            analytics.trackSplitTestingDecisionForExperiment(
                "feature_test",
                LOYALTY_PROGRAM_FEATURE_NAME,
                variation.toString()
            )
            result = RemoteExperimentsAndVariables.FeatureTestVariant(
                NEW_USERS_CAN_JOIN_VARIANT,
                variation,
                active
            )
            mLoyaltyVariant = result
        }

        return result
    }

    companion object {
        const val LOYALTY_PROGRAM_FEATURE_NAME = "android_loyalty_program"
        const val NEW_USERS_CAN_JOIN_VARIANT = "new_users_can_join"
    }
}
