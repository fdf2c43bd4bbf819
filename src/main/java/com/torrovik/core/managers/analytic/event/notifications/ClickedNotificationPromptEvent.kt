/*
 * Builds the analytics event for a tap on a notification opt-in prompt. getParams fills a mutable
 * map with location, UI type and timestamp, then the extension below copies in every channel
 * entry.
 */
package com.torrovik.core.managers.analytic.event.notifications

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.util.provideLocalDeviceTimestamp

data class ClickedNotificationPromptEvent(
    private val location: ApplicationLocation,
    private val optInUiType: OptInUiType,
    private val channels: Map<String, String?> = mapOf(
        "transactional_push_notifications" to null,
        "marketing_push_notifications" to null,
        "marketing_email" to null
    )
) : AnalyticsEvent(name = EVENT_NAME) {
    override fun getParams(): Map<String, Any?>  = mutableMapOf<String, Any?>().apply {
        put("location", location.value)
        put(Params.OPT_IN_UI_TYPE, optInUiType.value)
        put("local_device_timestamp", provideLocalDeviceTimestamp())
        collectChannelStatusesInto()
    }

    /**
     * This runs last in getParams, so a channel key equal to an earlier key, such as location,
     * overwrites that value.
     */
    private fun MutableMap<String, Any?>.collectChannelStatusesInto() {
        channels.forEach { (key, value) ->
            put(key, value)
        }
    }


    companion object {
        private const val EVENT_NAME = "clicked_notification_prompt"

        private object Params {
            const val OPT_IN_UI_TYPE = "opt_in_ui_type"
        }
    }
}
