/*
 * Decides, from the user's analytics anonymous ID and traits, whether the configurable contact-us
 * button placement in order tracking is enabled, through an Optimizely client set after
 * construction. The first read per client evaluates the feature flag, logs the outcome as a
 * split-testing event and caches it, so later reads return the same variant without logging.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class OrderTrackingContactUsConfigurableButtonRemoteVariables(private val analytics: Analytics) {

    companion object {
        const val ORDER_TRACKING_CONTACT_US_CONFIGURABLE_FEATURE_NAME = "android_order_tracking_contact_us_configurable_button_placement"
    }

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Assigning a client, even the same one, clears the cache so the next read evaluates
            // and logs again.
            mOrderTrackingContactUsConfigurableButtonVariant = null
        }

    private var mOrderTrackingContactUsConfigurableButtonVariant: FeatureTestVariant<String>? = null

    private fun getUserTraits(): Map<String, Any> = analytics.traits

    fun getOrderTrackingContactUsConfigurableButtonVariant(): FeatureTestVariant<String> {
        val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)

        // A local copy lets the compiler smart-cast the mutable property to non-null.
        var mOrderTrackingContactUsConfigurableButtonVariant = mOrderTrackingContactUsConfigurableButtonVariant

        if (mOrderTrackingContactUsConfigurableButtonVariant == null) {
            val enabled = optimizelyClient
                .isFeatureEnabled(
                    ORDER_TRACKING_CONTACT_US_CONFIGURABLE_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    getUserTraits()
                )

            // For example, a true flag gives the key "enabled", which is logged and then stored as
            // a variant with key "enabled" and flag true.
            val variationKey = if (enabled) "enabled" else "disabled"

            analytics.logEvent(
                SplitTestingDecisionForExperiment(
                    ORDER_TRACKING_CONTACT_US_CONFIGURABLE_FEATURE_NAME,
                    variationKey
                )
            )

            mOrderTrackingContactUsConfigurableButtonVariant = FeatureTestVariant(variationKey, "", enabled)
            this.mOrderTrackingContactUsConfigurableButtonVariant = mOrderTrackingContactUsConfigurableButtonVariant
        }

        return mOrderTrackingContactUsConfigurableButtonVariant
    }
}
