/*
 * Answers each feature check by asking the Optimizely client whether a named feature is on for a
 * user, passing the analytics traits as attributes. The client and traits are fetched from their
 * sources on every call and not held here, so a client replaced by a later initialisation takes
 * effect at once. Four checks use the analytics anonymous ID, while the shop addons check uses the
 * userId passed by the caller.
 */
package com.torrovik.managers.remoteconfig

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.torrovik.analytics.core.Analytics

internal class RemoteConfigImpl(
    private val analytics: Analytics,
    private val optimizelyManager: OptimizelyManager
) : RemoteConfig {

    private val optimizelyClient: OptimizelyClient
        get() = optimizelyManager.optimizely

    /**
     * Traits go to Optimizely as user attributes, which audience conditions in the feature setup
     * can match.
     */
    private val userTraits: Map<String, Any?>
        get() = analytics.traits

    override fun isPayPalEnabled(): Boolean = optimizelyClient.isFeatureEnabled(
        FEATURE_NAME_PAYPAL_PAYMENTS,
        analytics.getAnonymousId(),
        userTraits
    )

    /**
     * Unlike the other checks, this buckets by the caller's userId rather than
     * analytics.getAnonymousId().
     */
    override fun areShopAddonsEnabled(userId: String): Boolean = optimizelyClient.isFeatureEnabled(
        FEATURE_NAME_ADDONS,
        userId,
        userTraits
    )

    override fun isRequestUnacquiredPizzeriaFromMenuEnabled(): Boolean =
        optimizelyClient.isFeatureEnabled(
            FEATURE_NAME_REQUEST_FROM_MENU,
            analytics.getAnonymousId(),
            userTraits
        )

    override fun isContactFreeDoorDeliveryEnabled(): Boolean = optimizelyClient.isFeatureEnabled(
        FEATURE_NAME_CONTACT_FREE_DOOR_DELIVERY,
        analytics.getAnonymousId(),
        userTraits
    )

    override fun isCashTipEnabled(): Boolean = optimizelyClient.isFeatureEnabled(
        FEATURE_NAME_CASH_TIP,
        analytics.getAnonymousId(),
        userTraits
    )

    private companion object {
        const val FEATURE_NAME_PAYPAL_PAYMENTS = "android_paypal_payments"
        // The key does not echo its method name: areShopAddonsEnabled checks this suggested-items
        // feature.
        const val FEATURE_NAME_ADDONS = "android_show_suggested_items"
        const val FEATURE_NAME_REQUEST_FROM_MENU = "android_request_unacquired_pizzeria_from_menu_in_progress"
        const val FEATURE_NAME_CONTACT_FREE_DOOR_DELIVERY = "android_contact_free_door_delivery_enabled"
        const val FEATURE_NAME_CASH_TIP = "android_cash_tip_enabled"
    }
}
