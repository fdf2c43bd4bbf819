/*
 * Maps the badges response to domain achievements one entry at a time, keeping server order; an
 * empty list gives an empty list.
 */
package com.torrovik.feature.loyalty.data.mapper

import com.torrovik.feature.loyalty.data.model.achievements.AchievementsDataResponse
import com.torrovik.feature.loyalty.domain.model.Achievement

object AchievementDataResponseMapper {

    fun AchievementsDataResponse.toAchievements(): List<Achievement> {
        // with brings the member extension toAchievement into scope.
        return with(AchievementResponseMapper) {
            achievementsResponse.map { it.toAchievement() }
        }
    }
}
