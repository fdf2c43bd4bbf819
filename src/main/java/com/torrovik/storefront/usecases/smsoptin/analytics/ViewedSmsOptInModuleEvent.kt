/*
 * Builds the analytics event for a view of the SMS opt-in module, carrying its location, which
 * defaults to "checkout", and the shop and user ids, which may be null.
 */
package com.torrovik.storefront.usecases.smsoptin.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class ViewedSmsOptInModuleEvent(
    private val location: String = "checkout",
    private val shopId: Int?,
    private val userId: Long?
) : AnalyticsEvent(EVENT_NAME) {
    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "location" to location,
            "shop_id" to shopId,
            "SliceUserID" to userId
        )
    }

    private companion object {
        private const val EVENT_NAME = "viewed_sms_opt_in_module"
    }
}
