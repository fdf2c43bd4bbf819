/*
 * Builds the analytics event for a click on the SMS opt-in control; getParams sends the chosen
 * state as an action string with the shop and user ids, either of which may be null.
 */
package com.torrovik.storefront.usecases.smsoptin.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class ClickedSmsOptInEvent(
    private val enabled: Boolean,
    private val shopId: Int?,
    private val userId: Long?
) : AnalyticsEvent(EVENT_NAME) {
    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "action" to boolToAction(enabled),
            "shop_id" to shopId,
            "SliceUserID" to userId
        )
    }

    /**
     * Maps true to "enable" and false to "disable".
     */
    private fun boolToAction(enabled: Boolean) = if (enabled) "enable" else "disable"

    private companion object {
        private const val EVENT_NAME = "clicked_sms_opt_in"
        private const val ACTION = "action"
    }
}
