/*
 * Resolves the loyalty program feature for the anonymous user together with its Boolean
 * new_users_can_join variable, logs the variable's value as the split-testing variant, and caches
 * both in one variant. Assigning optimizelyClient clears the cache so the next read re-evaluates
 * and logs again. Unlike the String flags in this package, the no-client fallback carries the
 * value true with the feature disabled.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment

class LoyaltyProgramRemoteVariables(private val analytics: Analytics) {

    companion object {
        const val LOYALTY_PROGRAM_FEATURE_NAME = "android_shop_centric_loyalty_program"
        const val NEW_USERS_CAN_JOIN_VARIANT = "new_users_can_join"
    }

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mLoyaltyVariant = null
        }

    private var mLoyaltyVariant: RemoteExperimentsAndVariables.FeatureTestVariant<Boolean>? = null

    private val userTraits: Map<String, Any>
        get() = analytics.traits

    val loyaltyVariant: RemoteExperimentsAndVariables.FeatureTestVariant<Boolean>
        get() {
            // The fallback has key new_users_can_join, value true and isFeatureEnabled false; it
            // is rebuilt on each read and never cached.
            val optimizely = optimizelyClient
            if (optimizely == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant(
                    key = NEW_USERS_CAN_JOIN_VARIANT,
                    value = true,
                    isFeatureEnabled = false,
                )
            }

            return mLoyaltyVariant ?: run {
                val enabled = optimizely.isFeatureEnabled(
                    LOYALTY_PROGRAM_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    userTraits,
                )!!
                // Defaults to true when the variable can't be resolved
                val variableKey = optimizely.getFeatureVariableBoolean(
                    LOYALTY_PROGRAM_FEATURE_NAME,
                    NEW_USERS_CAN_JOIN_VARIANT,
                    analytics.getAnonymousId(),
                    userTraits,
                ) ?: true

                // The logged variation is the fetched flag value.
                analytics.logEvent(
                    SplitTestingDecisionForExperiment(
                        experimentKey = LOYALTY_PROGRAM_FEATURE_NAME,
                        variantKey = variableKey.toString(),
                    ),
                )
                // The enabled flag and the variable are stored independently, so isFeatureEnabled
                // and value need not agree. For example, enabled false with a null variable gives
                // a cached value of true and a logged variant of "true".
                RemoteExperimentsAndVariables.FeatureTestVariant(
                    key = NEW_USERS_CAN_JOIN_VARIANT,
                    value = variableKey,
                    isFeatureEnabled = enabled,
                ).also {
                    mLoyaltyVariant = it
                }
            }
        }
}
