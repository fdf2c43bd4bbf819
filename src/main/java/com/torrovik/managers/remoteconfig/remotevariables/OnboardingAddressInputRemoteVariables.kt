/*
 * Decides, from the user's analytics anonymous ID and traits, whether the manual address entry
 * onboarding feature is on, and separately which variation of its A/B test applies, using an
 * Optimizely client assigned after construction. The feature decision is made once, logged as a
 * split-testing event and cached until a client is assigned again; the experiment variation has
 * its own cache.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.config.Variation
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class OnboardingAddressInputRemoteVariables(private val analytics: Analytics) {

    companion object {
        const val ONBOARDING_ADDRESS_INPUT = "android_onboarding_manual_address_entry_in_progress"
        const val AB_TEST_KEY = "android_onboarding_manual_address_entry"
        const val MANUAL = "variation_1"
    }

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Any assignment, even of the same client, drops the cached decision so the next read
            // evaluates and logs again; the cached experiment variation is left as it is.
            mOnboardingAddressInputVariant = null
        }

    private var mOnboardingAddressInputABTestVariation: Variation? = null
    private var mOnboardingAddressInputVariant: FeatureTestVariant<String>? = null

    private fun getUserTraits(): Map<String, Any> = analytics.traits

    fun getOnboardingAddressInput(): FeatureTestVariant<String> {
        // Without a client nothing can be evaluated, so a fallback built with false is returned on
        // each call, neither cached nor logged.
        val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)

        var mOnboardingAddressInputVariant = mOnboardingAddressInputVariant

        if (mOnboardingAddressInputVariant == null) {
            val enabled = optimizelyClient
                .isFeatureEnabled(
                    ONBOARDING_ADDRESS_INPUT,
                    analytics.getAnonymousId(),
                    getUserTraits()
                )

            val variationKey = if (enabled) "enabled" else "disabled"

            analytics.logEvent(
                SplitTestingDecisionForExperiment(
                    ONBOARDING_ADDRESS_INPUT,
                    variationKey
                )
            )

            mOnboardingAddressInputVariant = FeatureTestVariant(variationKey, "", enabled)
            this.mOnboardingAddressInputVariant = mOnboardingAddressInputVariant
        }

        return mOnboardingAddressInputVariant
    }

    fun getExperimentVariation(): Variation? {
        // Only a non-null result is kept, so while activate returns null every call tries again.
        if (mOnboardingAddressInputABTestVariation == null) {
            mOnboardingAddressInputABTestVariation =
                optimizelyClient?.activate(AB_TEST_KEY, analytics.getAnonymousId())
        }
        return mOnboardingAddressInputABTestVariation
    }
}
