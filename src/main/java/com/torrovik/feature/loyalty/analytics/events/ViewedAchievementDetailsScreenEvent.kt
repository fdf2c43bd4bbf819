/*
 * Records a view of one achievement's details screen. Both keys are shared constants, so the
 * required-property set and the parameter map always name the same two properties.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent

internal data class ViewedAchievementDetailsScreenEvent(
    val achievementName: String,
    val achievementState: State
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf(
        ACHIEVEMENT_NAME,
        ACHIEVEMENT_STATE
    )
) {

    private companion object {
        const val EVENT_NAME = "viewed_achievement"
        const val ACHIEVEMENT_NAME = "achievement_name"
        const val ACHIEVEMENT_STATE = "achievement_state"
    }

    override fun getParams(): Map<String, Any> = mapOf(
        ACHIEVEMENT_NAME to achievementName,
        ACHIEVEMENT_STATE to achievementState.value
    )

    /**
     * Only these value strings are sent, so renaming an entry does not change the analytics data.
     */
    internal enum class State(val value: String) {
        Earned("earned"),
        InProgress("in_progress")
    }
}
