/*
 * Contract for refreshing, observing and looking up loyalty achievements.
 */
package com.torrovik.feature.loyalty.domain.repository

import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.loyalty.domain.model.Achievement
import kotlinx.coroutines.flow.Flow

interface AchievementsRepository {
    suspend fun updateAchievement()
    suspend fun getAchievementsFlow(): Flow<Outcome<List<Achievement>>>
    /**
     * GetAchievementUseCase turns a null result here into NoSuchAchievementException.
     */
    suspend fun getAchievementById(id: Int): Achievement?

    fun clear()
}
