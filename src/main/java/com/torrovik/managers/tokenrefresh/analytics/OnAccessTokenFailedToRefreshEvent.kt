/*
 * Reports a failed access-token refresh as an analytics event under a fixed private name.
 */
package com.torrovik.managers.tokenrefresh.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class OnAccessTokenFailedToRefreshEvent(private val errorMessage: String) : AnalyticsEvent(ON_ACCESS_TOKEN_FAILED_TO_REFRESH_EVENT) {

    /**
     * The only parameter is the failure text, keyed as error_message.
     */
    override fun getParams(): Map<String, Any>
        = mapOf("error_message" to errorMessage)

    companion object {
        private const val ON_ACCESS_TOKEN_FAILED_TO_REFRESH_EVENT = "access_token_failed_to_refresh"
    }
}
