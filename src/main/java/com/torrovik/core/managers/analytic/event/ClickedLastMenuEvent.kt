/*
 * Analytics event named clicked_last_menu that reports where the click happened.
 */
package com.torrovik.core.managers.analytic.event

import androidx.compose.runtime.Stable
import com.torrovik.analytics.core.AnalyticsEvent

@Stable
data class ClickedLastMenuEvent(
    private val location: String,
) : AnalyticsEvent(name = CLICKED_LAST_MENU) {
    /**
     * The location is passed through unchanged, so an empty string still appears under the
     * location key.
     */
    override fun getParams(): Map<String, Any> = mapOf("location" to location)

    private companion object {
        const val CLICKED_LAST_MENU = "clicked_last_menu"
    }
}
