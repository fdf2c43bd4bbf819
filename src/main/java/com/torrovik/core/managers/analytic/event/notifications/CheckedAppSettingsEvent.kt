/*
 * Builds the analytics event that reports the app's notification, push, email-preference and
 * location-services states by turning the constructor flags into a fixed parameter map. Each call
 * to getParams builds a new map and asks for a fresh local device timestamp.
 */
package com.torrovik.core.managers.analytic.event.notifications

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.core.util.provideLocalDeviceTimestamp

data class CheckedAppSettingsEvent(
    private val isGuest: Boolean,
    private val isSystemNotificationEnabled: Boolean,
    private val isSystemTransactionalPushEnabled: Boolean?,
    private val isSystemMarketingPushEnabled: Boolean,
    private val isTransactionalPushPreferenceEnabled: Boolean?,
    private val isMarketingPushPreferenceEnabled: Boolean?,
    private val isMarketingEmailPreferenceEnabled: Boolean?,
    private val isLocationServicesEnabled: Boolean
) : AnalyticsEvent(name = CHECKED_APP_SETTINGS) {

    /**
     * Most flags are sent as strings. A null nullable flag becomes the text "null" through
     * Kotlin's toString on a nullable receiver, so true, false and unknown stay distinct. The
     * location flag is added as a Boolean, not a string.
     */
    override fun getParams(): Map<String, Any> {
        // mapOf keeps insertion order, so the parameters come out in the order listed here.
        return mapOf(
            IS_SYSTEM_NOTIFICATION_ENABLED to isSystemNotificationEnabled.toString(),
            IS_SYSTEM_TRANSACTIONAL_PUSH_ENABLED to isSystemTransactionalPushEnabled.toString(),
            IS_SYSTEM_MARKETING_PUSH_ENABLED to isSystemMarketingPushEnabled.toString(),
            IS_TRANSACTIONAL_PUSH_PREFERENCE_ENABLED to isTransactionalPushPreferenceEnabled.toString(),
            IS_MARKETING_PUSH_PREFERENCE_ENABLED to isMarketingPushPreferenceEnabled.toString(),
            IS_MARKETING_EMAIL_PREFERENCE_ENABLED to isMarketingEmailPreferenceEnabled.toString(),
            "local_device_timestamp" to provideLocalDeviceTimestamp(),
            "is_location_services_enabled" to isLocationServicesEnabled
        )
    }

    companion object {
        private const val CHECKED_APP_SETTINGS = "checked_app_settings"

        /**
         * These are the parameter keys used by getParams. Renaming one changes the field name sent
         * with the event.
         */
        private const val IS_SYSTEM_NOTIFICATION_ENABLED = "is_system_notification_enabled"
        private const val IS_SYSTEM_TRANSACTIONAL_PUSH_ENABLED = "is_system_transactional_push_enabled"
        private const val IS_SYSTEM_MARKETING_PUSH_ENABLED = "is_system_marketing_push_enabled"
        private const val IS_TRANSACTIONAL_PUSH_PREFERENCE_ENABLED = "is_transactional_push_preference_enabled"
        private const val IS_MARKETING_PUSH_PREFERENCE_ENABLED = "is_marketing_push_preference_enabled"
        private const val IS_MARKETING_EMAIL_PREFERENCE_ENABLED = "is_marketing_email_preference_enabled"
    }

}
