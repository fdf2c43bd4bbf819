/*
 * Reports the user's marketing and transactional SMS opt-in state as an analytics event; both
 * flags and the user id are nullable, so an unknown state goes out as null rather than false.
 */
package com.torrovik.storefront.usecases.smsoptin.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class SmsOptInStatusEvent(
    private val isMarketingEnabled: Boolean?,
    private val isTransactionalSmsEnabled: Boolean?,
    private val userId: Long?
) : AnalyticsEvent(EVENT_NAME) {
    override fun getParams(): Map<String, Any?> {
        return mapOf(
            IS_MARKETING_SMS_ENABLED to isMarketingEnabled,
            IS_TRANSACTIONAL_SMS_ENABLED to isTransactionalSmsEnabled,
            "SliceUserID" to userId
        )
    }

    /**
     * Only the event name and the two flag keys are constants here; the user id key is written
     * inline in getParams.
     */
    private companion object {
        private const val EVENT_NAME = "sms_opt_in_status"
        private const val IS_MARKETING_SMS_ENABLED = "is_marketing_sms_enabled"
        private const val IS_TRANSACTIONAL_SMS_ENABLED = "is_transactional_sms_enabled"
    }
}
