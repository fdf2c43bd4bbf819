/*
 * Builds the "selected_tab" analytics event, turning its fields into a parameter map with
 * snake_case keys and each tab location given as its value string.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class TabSelectedEvent(
    private val location: ApplicationLocation,
    private val availableTabs: Set<ApplicationLocation>,
    private val isAutoSelected: Boolean,
    private val loyaltyCreditsEarned: Int,
    private val isEligibleForRedeeming: Boolean
) : AnalyticsEvent(name = TAB_SELECTED) {

    companion object {
        private const val TAB_SELECTED = "selected_tab"
    }

    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "location" to location.value,
            "available_tabs" to availableTabs.map { it.value },
            "is_auto_selected" to isAutoSelected,
            "loyalty_credits_earned" to loyaltyCreditsEarned,
            "is_eligible_for_redeeming" to isEligibleForRedeeming
        )
    }

    /**
     * Every field comes from the left operand except isAutoSelected, which is true if either
     * event's flag is, so a + b and b + a can differ.
     */
    infix operator fun plus(event: TabSelectedEvent): TabSelectedEvent {
        return copy(
            isAutoSelected = isAutoSelected || event.isAutoSelected,
        )
    }
}
