/*
 * Reports a switch of the achievements module between all and earned on the reward main screen,
 * using the same three keys as the set given to the superclass.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedAchievementsToggle(
    private val filterOption: FilterOption
) : AnalyticsEvent(EVENT_NAME, hashSetOf("location", "element", "tab_name")) {

    override fun getParams(): Map<String, Any> = mapOf(
            "tab_name" to filterOption.name.lowercase(),
            "location" to ApplicationLocation.RewardMainScreen.value,
            "element" to ApplicationElement.AchievementsModule.value
        )

    enum class FilterOption {
        All, Earned
    }

    private companion object {
        const val EVENT_NAME = "clicked_achievements_toggle"
    }
}
