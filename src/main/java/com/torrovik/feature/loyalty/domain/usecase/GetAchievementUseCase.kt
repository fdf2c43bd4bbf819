/*
 * Looks up one achievement by id and turns a missing result into NoSuchAchievementException
 * instead of null.
 */
package com.torrovik.feature.loyalty.domain.usecase

import com.torrovik.feature.loyalty.domain.exception.NoSuchAchievementException
import com.torrovik.feature.loyalty.domain.model.Achievement
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository

class GetAchievementUseCase(private val repository: AchievementsRepository) {

    /**
     * Declares the exception for Java callers; Kotlin itself does not check it.
     */
    @Throws(NoSuchAchievementException::class)
    suspend fun getById(id: Int): Achievement =
        repository.getAchievementById(id) ?: throw NoSuchAchievementException(id)
}
