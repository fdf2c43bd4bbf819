/*
 * Evaluates the feature flag for the configurable Contact Us button on order tracking and caches
 * the result as an enabled/disabled variant. The decision is reported to analytics once per cache
 * fill. Assigning optimizelyClient clears that cache, so the next
 * getOrderTrackingContactUsConfigurableButtonVariant call asks the current client again.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class OrderTrackingContactUsConfigurableButtonRemoteVariables constructor(
    private val analytics: StorefrontAnalytics
) {

    /**
     * The initializer writes the backing field without running this setter, so declaring the cache
     * field below this property is harmless. Only later assignments clear the cache.
     */
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mOrderTrackingContactUsConfigurableButtonVariant = null
        }

    private var mOrderTrackingContactUsConfigurableButtonVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? =
        null

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    fun getOrderTrackingContactUsConfigurableButtonVariant():
            RemoteExperimentsAndVariables.FeatureTestVariant<String> {
        // With no client, this returns an inactive placeholder that is not cached or tracked, so
        // the flag is evaluated once a client is available.
        val client = optimizelyClient ?: return RemoteExperimentsAndVariables.FeatureTestVariant(
            "".toString(),
            "".toString(),
            false
        )

        var result = mOrderTrackingContactUsConfigurableButtonVariant
        if (result == null) {
            val active: Boolean =
                client.isFeatureEnabled(
                    ORDER_TRACKING_CONTACT_US_CONFIGURABLE_FEATURE_NAME,
                    analytics.anonymousID,
                    userTraits
                )
            // A flag that is on gives "enabled" with active true, and one that is off gives
            // "disabled" with active false. The same label goes to analytics.
            val variation = if (active) "enabled" else "disabled"
            result = RemoteExperimentsAndVariables.FeatureTestVariant(variation, "", active)
            analytics.trackSplitTestingDecisionForExperiment(
                "feature_test",
                ORDER_TRACKING_CONTACT_US_CONFIGURABLE_FEATURE_NAME,
                variation
            )
            // Because of this cache, the tracking call above runs only once per client.
            mOrderTrackingContactUsConfigurableButtonVariant = result
        }

        return result
    }

    companion object {
        const val ORDER_TRACKING_CONTACT_US_CONFIGURABLE_FEATURE_NAME = "android_order_tracking_contact_us_configurable_button_placement"
    }
}
