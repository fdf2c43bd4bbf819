/*
 * Serves two independent remote decisions about onboarding address entry, each cached in its own
 * field. The first is a feature flag, turned into an enabled/disabled variant and tracked once per
 * cache fill. The second is an A/B experiment variation obtained through the client's activate
 * call. Assigning optimizelyClient resets the feature variant cache, so the next
 * getOnboardingAddressInput call evaluates and tracks again.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.config.Variation
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class OnboardingAddressInputRemoteVariables(
    private val analytics: StorefrontAnalytics
) {
    private var mOnboardingAddressInputVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null
    /**
     * Stays null until activate returns a variation, and is then reused by getExperimentVariation.
     */
    private var mOnboardingAddressInputABTestVariation: Variation? = null

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mOnboardingAddressInputVariant = null
        }

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    fun getOnboardingAddressInput(): RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        // Without a client, an inactive placeholder comes back uncached and untracked, so a later
        // call after the client is set still evaluates the flag.
        val client = optimizelyClient ?: return RemoteExperimentsAndVariables
            .FeatureTestVariant("".toString(), "".toString(), false)

        var result = mOnboardingAddressInputVariant
        if (result == null) {
            val active: Boolean =
                client.isFeatureEnabled(
                    ONBOARDING_ADDRESS_INPUT,
                    analytics.anonymousID,
                    userTraits
                )
            // The label is stored and tracked together, so the variant and the analytics event
            // always match.
            val variation = if (active) "enabled" else "disabled"
            result = RemoteExperimentsAndVariables.FeatureTestVariant(
                variation,
                "",
                active
            )
            analytics.trackSplitTestingDecisionForExperiment(
                "feature_test",
                ONBOARDING_ADDRESS_INPUT,
                variation
            )
            mOnboardingAddressInputVariant = result
        }

        return result
    }

    /**
     * Returns the experiment variation for the anonymous user, or null when there is no client or
     * activate returns none. No user traits are passed to activate, unlike the flag check above.
     */
    fun getExperimentVariation(): Variation? {
        var result = mOnboardingAddressInputABTestVariation

        if (result == null) {
            val client = optimizelyClient
            result =
                client?.activate(
                    AB_TEST_KEY,
                    analytics.anonymousID
                )

            // Only a non-null variation is cached, so while there is no client or no variation
            // each call tries activate again.
            if (result != null) {
                mOnboardingAddressInputABTestVariation = result
            }
        }

        return result
    }

    companion object {
        const val AB_TEST_KEY = "android_onboarding_manual_address_entry"
        const val ONBOARDING_ADDRESS_INPUT = "android_onboarding_manual_address_entry_in_progress"
        const val MANUAL = "variation_1"
    }
}
