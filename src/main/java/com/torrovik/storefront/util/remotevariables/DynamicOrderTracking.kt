/*
 * Reads order-tracking text from variables of one Optimizely feature flag, for the current
 * anonymous user and analytics traits. Each getter first checks that the flag is on and then
 * fetches one string variable from the same feature. If the client is unset or the flag is off,
 * the getter returns null. optimizelyClient starts null and is set by the caller, so every call
 * before that yields null.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.StorefrontAnalytics

class DynamicOrderTracking(private val analytics: StorefrontAnalytics) {

    /**
     * Nothing is cached here, so each getter queries the client again on every call, and a new
     * client takes effect at once.
     */
    var optimizelyClient: OptimizelyClient? = null

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    /**
     * A null client counts as disabled; the check passes the same user id and traits as the
     * variable lookups.
     */
    private fun isDynamicOrderTrackingEnabled(): Boolean {
        return optimizelyClient?.isFeatureEnabled("android_dynamic_order_tracking_enabled", analytics.anonymousID, userTraits)
            ?: false
    }

    /**
     * Pickup and delivery each have their own title and body variables; this getter and the ones
     * below differ only in the variable key.
     */
    fun getTitleConfirmedPickup(): String? = when {
        isDynamicOrderTrackingEnabled() -> {
            optimizelyClient?.getFeatureVariableString("android_dynamic_order_tracking_enabled", "titleConfirmedPickup", analytics.anonymousID, userTraits)
        }
        else -> null
    }

    fun getTitleConfirmedDelivery(): String? = when {
        isDynamicOrderTrackingEnabled() -> {
            optimizelyClient?.getFeatureVariableString("android_dynamic_order_tracking_enabled", "titleConfirmedDelivery", analytics.anonymousID, userTraits)
        }
        else -> null
    }

    /**
     * The flag check and the lookup are two separate client calls, so a client cleared between
     * them still ends in null through the safe call.
     */
    fun getBodyContactPickup(): String? = when {
        isDynamicOrderTrackingEnabled() -> {
            optimizelyClient?.getFeatureVariableString(
                "android_dynamic_order_tracking_enabled",
                "bodyContactPickup",
                analytics.anonymousID,
                userTraits,
            )
        }
        else -> null
    }

    fun getBodyContactDelivery(): String? = when {
        isDynamicOrderTrackingEnabled() -> {
            optimizelyClient?.getFeatureVariableString("android_dynamic_order_tracking_enabled", "bodyContactDelivery", analytics.anonymousID, userTraits)
        }
        else -> null
    }

    fun getBodyInfoPickup(): String? = when {
        isDynamicOrderTrackingEnabled() -> {
            optimizelyClient?.getFeatureVariableString("android_dynamic_order_tracking_enabled", "bodyInfoPickup", analytics.anonymousID, userTraits)
        }
        else -> null
    }

    fun getBodyInfoDelivery(): String? = when {
        isDynamicOrderTrackingEnabled() -> {
            optimizelyClient?.getFeatureVariableString("android_dynamic_order_tracking_enabled", "bodyInfoDelivery", analytics.anonymousID, userTraits)
        }
        else -> null
    }
}
