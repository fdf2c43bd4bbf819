/*
 * Builds the analytics event for tapping an achievement on the reward main screen; the key set
 * handed to the superclass names exactly the three keys that getParams returns.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedAchievementEvent(
    val achievementName: String,
    val state: State
) : AnalyticsEvent(EVENT_NAME, hashSetOf("location", ACHIEVEMENT_NAME, ACHIEVEMENT_STATE)) {

    override fun getParams(): Map<String, Any> = mapOf(
            "location" to ApplicationLocation.RewardMainScreen.value,
            ACHIEVEMENT_NAME to achievementName,
            ACHIEVEMENT_STATE to state.value
        )

    /**
     * The value string is sent, not the constant name, so InProgress reports "in_progress".
     */
    enum class State(val value: String) {
        Earned("earned"), InProgress("in_progress")
    }

    private companion object {
        const val EVENT_NAME = "clicked_achievement"

        const val ACHIEVEMENT_NAME = "achievement_name"
        const val ACHIEVEMENT_STATE = "achievement_state"
    }
}
