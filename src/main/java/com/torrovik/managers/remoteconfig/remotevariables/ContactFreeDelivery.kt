/*
 * Reads individual string and integer variables of the contact free door delivery feature from
 * Optimizely for the anonymous user and current traits. Nothing is cached or logged; each getter
 * queries the client afresh, and all of them return null while optimizelyClient is unset.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics

class ContactFreeDelivery(private val analytics: Analytics) {

    private val userTraits: Map<String, Any>
        get() {
            return analytics.traits
        }

    /**
     * Plain property with no setter logic, because there is no cache to invalidate when it
     * changes.
     */
    var optimizelyClient: OptimizelyClient? = null

    fun getContactFreeDoorDeliveryShopCopy(): String? {
        return optimizelyClient?.getFeatureVariableString("android_contact_free_door_delivery_enabled",
            "shopCopy", analytics.getAnonymousId(), userTraits)
    }

    /**
     * With no client, the safe call yields null rather than a default length, so callers must
     * supply their own.
     */
    fun getContactFreeDoorDeliveryInstructionsMaxLength(): Int? {
        return optimizelyClient?.getFeatureVariableInteger("android_contact_free_door_delivery_enabled",
            "instructionsMaxLength", analytics.getAnonymousId(), userTraits)
    }

    fun getContactFreeDoorDeliveryCheckoutCheckBoxCopy(): String? {
        return optimizelyClient?.getFeatureVariableString("android_contact_free_door_delivery_enabled",
            "checkoutCheckBoxCopy", analytics.getAnonymousId(), userTraits)
    }

    fun getContactFreeDoorDeliveryCheckoutCopy(): String? {
        return optimizelyClient?.getFeatureVariableString("android_contact_free_door_delivery_enabled",
            "checkoutCopy", analytics.getAnonymousId(), userTraits)
    }
}
