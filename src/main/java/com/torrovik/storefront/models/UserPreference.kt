/*
 * Holds a user's notification settings as read from and written to JSON. The marketing email
 * status stays a raw string, and the helper methods map it to and from a simple on/off choice.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class UserPreference {

    companion object {
        private const val EMAIL_ENABLED = "subscribed"
        private const val EMAIL_OPTED_IN = "opted_in"
        const val DISABLED_EMAIL_STATE = "unsubscribed"
        /**
         * Both enabled values count as on; any other status, including null, counts as off.
         */
        val ENABLED_EMAIL_STATES = listOf(EMAIL_ENABLED, EMAIL_OPTED_IN)
    }

    @SerializedName("user_id")
    var userId: Long = 0

    @SerializedName("marketing_email_status")
    var marketingEmailStatus: String? = null

    @SerializedName("marketing_push_notifications")
    var marketingPushNotifications = false

    @SerializedName("transactional_push_notifications")
    var transactionalPushNotifications = false

    fun isMarketingEnabled(): Boolean = marketingEmailStatus in ENABLED_EMAIL_STATES

    fun setMarketingEmailEnabled() {
        // Enabling always writes EMAIL_OPTED_IN, so a status read as EMAIL_ENABLED changes after a
        // toggle.
        marketingEmailStatus = EMAIL_OPTED_IN
    }

    fun setMarketingEmailDisabled() {
        marketingEmailStatus = DISABLED_EMAIL_STATE
    }
}
