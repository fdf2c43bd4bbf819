/*
 * Reads remote copy and an instructions length limit for contact-free door delivery from one
 * Optimizely feature flag, with each getter naming a different variable of that flag. Every call
 * asks the client afresh with the anonymous ID and the current user traits. Nothing is cached or
 * tracked, and each getter returns null while optimizelyClient is unset.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.StorefrontAnalytics

class ContactFreeDelivery(private val analytics: StorefrontAnalytics) {

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    /**
     * Must be assigned before the getters return anything; it can be swapped at any time because
     * no result depends on an earlier client.
     */
    var optimizelyClient: OptimizelyClient? = null

    fun getContactFreeDoorDeliveryShopCopy(): String? {
        return optimizelyClient?.getFeatureVariableString(
            "android_contact_free_door_delivery_enabled",
            "shopCopy",
            analytics.anonymousID,
            userTraits
        )
    }

    fun getContactFreeDoorDeliveryInstructionsMaxLength(): Int? {
        return optimizelyClient?.getFeatureVariableInteger(
            "android_contact_free_door_delivery_enabled",
            "instructionsMaxLength",
            analytics.anonymousID,
            userTraits
        )
    }

    fun getContactFreeDoorDeliveryCheckoutCheckBoxCopy(): String? {
        return optimizelyClient?.getFeatureVariableString(
                "android_contact_free_door_delivery_enabled",
                "checkoutCheckBoxCopy",
                analytics.anonymousID,
                userTraits
        )
    }

    fun getContactFreeDoorDeliveryCheckoutCopy(): String? {
        return optimizelyClient?.getFeatureVariableString(
                "android_contact_free_door_delivery_enabled",
                "checkoutCopy",
                analytics.anonymousID,
                userTraits
        )
    }
}
