/*
 * Reports a view of the account screen, always tagged with the account main screen location.
 */
package com.torrovik.feature.account.domain.analytics

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

private const val EVENT_NAME = "viewed_account_screen"

/**
 * "location" is the only key in the set passed to AnalyticsEvent.
 */
object ViewedAccountScreenEvent : AnalyticsEvent(EVENT_NAME, hashSetOf("location")) {
    override fun getParams(): Map<String, Any?> = mapOf(
        "location" to ApplicationLocation.AccountMainScreen.value,
    )
}
