/*
 * Per-user notification preferences, in which marketing email is derived from a status string
 * instead of being stored as a boolean.
 */
package com.torrovik.feature.notifications.domain.models

data class UserPreference(
    val userId: Long,
    val marketingEmailStatus: String?,
    val marketingPushNotifications: Boolean,
    val transactionalPushNotifications: Boolean
) {
    // The email is enabled if the status is 'subscribed' or 'opted_in'
    val marketingEmailNotifications get(): Boolean {
        // A null status, "unsubscribed", or any other string yields false, and the match is
        // case-sensitive.
        return ENABLED_EMAIL_STATES.contains(marketingEmailStatus)
    }

    companion object {
        const val EMAIL_ENABLED = "subscribed"
        const val EMAIL_OPTED_IN = "opted_in"
        const val DISABLED_EMAIL_STATE = "unsubscribed"
        val ENABLED_EMAIL_STATES = listOf(EMAIL_ENABLED, EMAIL_OPTED_IN)
    }
}
