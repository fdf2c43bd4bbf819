/*
 * Analytics event named clicked_get_started that does not override parameters or required
 * properties.
 */
package com.torrovik.core.managers.analytic.event

import androidx.compose.runtime.Stable
import com.torrovik.analytics.core.AnalyticsEvent

@Stable
class ClickedGetStartedEvent() : AnalyticsEvent(
    name = CLICKED_GET_STARTED,
) {
    private companion object {
        const val CLICKED_GET_STARTED = "clicked_get_started"
    }
}
