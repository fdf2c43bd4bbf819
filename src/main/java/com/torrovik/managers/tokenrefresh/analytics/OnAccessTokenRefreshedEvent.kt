/*
 * Defines a parameterless analytics event that records a successful access-token refresh under a
 * fixed name.
 */
package com.torrovik.managers.tokenrefresh.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class OnAccessTokenRefreshedEvent : AnalyticsEvent(ACCESS_TOKEN_REFRESHED) {

    companion object {
        private const val ACCESS_TOKEN_REFRESHED = "access_token_refreshed"
    }
}
