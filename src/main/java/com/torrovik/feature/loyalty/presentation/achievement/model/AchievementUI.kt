/*
 * Describes one achievement for display and derives its status from the earned flag and completed
 * steps.
 */
package com.torrovik.feature.loyalty.presentation.achievement.model

data class AchievementUI(
    val id: Int = 0,
    val name: String = "",
    val image: String? = null,
    val steps: Int = 0,
    val completedSteps: Int = 0,
    val earned: Boolean = false,
    val badgeType: String = "",
) {
    /**
     * For example, earned false and completedSteps 2 gives true, while any earned item gives false
     * here and in notStarted.
     */
    val inProgress: Boolean
        get() = earned.not() && completedSteps > 0

    val notStarted: Boolean
        get() = earned.not() && completedSteps == 0
}
