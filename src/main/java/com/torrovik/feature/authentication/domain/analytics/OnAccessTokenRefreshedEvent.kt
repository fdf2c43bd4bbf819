/*
 * A token-refresh success event that carries no fields and does not override getParams.
 */
package com.torrovik.feature.authentication.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class OnAccessTokenRefreshedEvent : AnalyticsEvent(EVENT_NAME) {

    companion object {
        private const val EVENT_NAME = "access_token_refreshed"
    }
}
