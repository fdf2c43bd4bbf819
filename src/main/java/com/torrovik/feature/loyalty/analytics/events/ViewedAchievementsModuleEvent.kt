/*
 * Reports what the achievements module showed: three lists of achievement names grouped by
 * progress, plus the selected filter tab. getParams always sets the location to the reward main
 * screen, so callers cannot pass another location. Each list is sent whole, so an empty group
 * still appears under its key as an empty list.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

internal data class ViewedAchievementsModuleEvent(
    val notStarted: List<String>,
    val inProgress: List<String>,
    val earned: List<String>,
    val filterOption: ClickedAchievementsToggle.FilterOption
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        "location",
        "tab_name",
        ACHIEVEMENTS_EARNED,
        ACHIEVEMENTS_IN_PROGRESS,
        ACHIEVEMENTS_NOT_STARTED
    )
) {
    private companion object {
        const val EVENT_NAME = "viewed_achievements_module"

        const val ACHIEVEMENTS_NOT_STARTED = "achievements_not_started"

        const val ACHIEVEMENTS_IN_PROGRESS = "achievements_in_progress"

        const val ACHIEVEMENTS_EARNED = "achievements_earned"
    }

    override fun getParams(): Map<String, Any> {
        // The tab name is the enum entry's name in lowercase, for example an entry named
        // InProgress is sent as "inprogress", so renaming a FilterOption entry changes the value
        // sent.
        return mapOf(
            "location" to ApplicationLocation.RewardMainScreen.value,
            "tab_name" to filterOption.name.lowercase(),
            ACHIEVEMENTS_NOT_STARTED to notStarted,
            ACHIEVEMENTS_EARNED to earned,
            ACHIEVEMENTS_IN_PROGRESS to inProgress,
        )
    }
}
