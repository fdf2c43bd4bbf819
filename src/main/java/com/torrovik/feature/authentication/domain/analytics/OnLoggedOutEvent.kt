/*
 * A logout event with no fields; it does not override getParams.
 */
package com.torrovik.feature.authentication.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent

class OnLoggedOutEvent : AnalyticsEvent(EVENT_NAME) {

    companion object {
        const val EVENT_NAME = "logged_out_account"
    }
}
