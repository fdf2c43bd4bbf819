/*
 * Records that a notification prompt was viewed: each invocation builds a
 * ViewedNotificationPromptEvent from the given screen location and element and hands it straight
 * to the injected Analytics.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.notifications.ViewedNotificationPromptEvent

class TrackViewedNotificationPromptUseCase(
    private val analytics: Analytics
) {
    operator fun invoke(location: ApplicationLocation, element: ApplicationElement) {
        val event = ViewedNotificationPromptEvent(location, element)
        analytics.logEvent(event)
    }
}
