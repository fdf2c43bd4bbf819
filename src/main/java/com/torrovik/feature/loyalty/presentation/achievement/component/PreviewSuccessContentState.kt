/*
 * Bundles the achievement list and filter flag for success-content previews, defaulting to the
 * full previewAchievementsCollection, unfiltered.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUI

internal data class PreviewSuccessContentState(
    val achievements: List<AchievementUI> = previewAchievementsCollection,
    val isFiltered: Boolean = false,
)
