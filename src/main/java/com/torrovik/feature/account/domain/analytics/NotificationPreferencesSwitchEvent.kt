/*
 * Builds the analytics payload for a notification opt-in toggle. getParams first puts the
 * location, a fixed "toggle" UI type and a local device timestamp into a mutable map, then copies
 * every channel entry into the same map. A channel key equal to one of those fixed keys would
 * overwrite it.
 */
package com.torrovik.feature.account.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.util.provideLocalDeviceTimestamp

data class NotificationPreferencesSwitchEvent(
    private val location: ApplicationLocation,
    private val channels: Map<String, String?> = mapOf(
        "transactional_push_notifications" to null,
        "marketing_push_notifications" to null,
        "marketing_email" to null
    ),
) : AnalyticsEvent(EVENT_NAME) {

    companion object {
        private const val EVENT_NAME = "clicked_notification_prompt"

        private object Params {
            const val OPT_IN_UI_TYPE = "opt_in_ui_type"
        }
    }
    override fun getParams(): Map<String, Any?> = mutableMapOf<String, Any?>(
        "location" to location.value,
        Params.OPT_IN_UI_TYPE to "toggle",
        "local_device_timestamp" to provideLocalDeviceTimestamp()
    ).also(::collectChannelStatusesInto)

    private fun collectChannelStatusesInto(attrs: MutableMap<String, Any?>) {
        channels.forEach { (channel, status) -> attrs[channel] = status }
    }
}
