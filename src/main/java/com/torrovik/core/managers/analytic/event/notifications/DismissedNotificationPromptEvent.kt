/*
 * Builds the analytics event for closing a notification opt-in prompt, mapping the optional
 * dismissal action, UI type, location and a timestamp into parameters.
 */
package com.torrovik.core.managers.analytic.event.notifications

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.util.provideLocalDeviceTimestamp

data class DismissedNotificationPromptEvent(
    private val actionType: Action? = null,
    private val optInUiType: OptInUiType,
    private val location: ApplicationLocation,
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(Params.OPT_IN_UI_TYPE, "location", "local_device_timestamp")
) {

    override fun getParams(): Map<String, Any?> {
        return mapOf(
            Params.ACTION_TYPE to actionType?.type,
            Params.OPT_IN_UI_TYPE to optInUiType.value,
            "location" to location.value,
            "local_device_timestamp" to provideLocalDeviceTimestamp()
        )
    }


    /**
     * Lists the ways a prompt can be dismissed. type is the string sent as action_type.
     */
    enum class Action(val type: String) {
        SKIPPED("skip"),
        BG_TAPPED("background_tap"),
    }

    companion object {
        private const val EVENT_NAME = "dismissed_notification_prompt"

        private object Params {
            const val ACTION_TYPE = "action_type"
            const val OPT_IN_UI_TYPE = "opt_in_ui_type"
        }
    }
}
