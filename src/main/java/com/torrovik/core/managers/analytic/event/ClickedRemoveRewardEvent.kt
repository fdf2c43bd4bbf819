package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.AnalyticsEvent

/**
 * Event with no fields that passes only the name clicked_remove_rewards to the base class.
 */
class ClickedRemoveRewardEvent : AnalyticsEvent(CLICKED_REMOVE_REWARDS) {

    companion object {
        private const val CLICKED_REMOVE_REWARDS = "clicked_remove_rewards"
    }
}
