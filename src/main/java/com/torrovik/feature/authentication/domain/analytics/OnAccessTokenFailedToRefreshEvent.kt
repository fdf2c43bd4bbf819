/*
 * Reports a failed access-token refresh by sending the given message under error_message. This is
 * the same key listed in the set handed to the base constructor.
 */
package com.torrovik.feature.authentication.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

data class OnAccessTokenFailedToRefreshEvent(
    private val errorMessage: String
) : AnalyticsEvent(
    EVENT_NAME,
    hashSetOf("error_message")
) {
    override fun getParams(): Map<String, Any> = mapOf("error_message" to errorMessage)

    companion object {
        private const val EVENT_NAME = "access_token_failed_to_refresh"
    }
}
