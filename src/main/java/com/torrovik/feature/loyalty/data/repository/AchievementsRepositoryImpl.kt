/*
 * Keeps the user's achievements in a state flow of Outcome that starts as an empty success.
 * Reading the flow or looking up one achievement first fetches from the API whenever the current
 * state holds no achievements. updateAchievement publishes Loading and then the mapped result on
 * the IO dispatcher. clear restores the starting value, so the next read fetches again.
 */
package com.torrovik.feature.loyalty.data.repository

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.loyalty.data.api.AchievementsApiService
import com.torrovik.feature.loyalty.data.mapper.AchievementDataResponseMapper
import com.torrovik.feature.loyalty.domain.model.Achievement
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class AchievementsRepositoryImpl(
    private val apiService: AchievementsApiService,
    private val dispatchersProvider: DispatchersProvider,
) : AchievementsRepository {
    private val achievementsOutcomeFlow = MutableStateFlow<Outcome<List<Achievement>>>(Outcome.Success(emptyList()))
    /**
     * Any state that is not a success reads as an empty list. A read while loading, after a failed
     * fetch, or after a fetch that returned no badges therefore triggers another fetch.
     */
    private val cachedAchievements
        get() = (achievementsOutcomeFlow.value as? Outcome.Success<List<Achievement>>)?.value ?: emptyList()

    override suspend fun getAchievementsFlow(): Flow<Outcome<List<Achievement>>> {
        if (cachedAchievements.isEmpty()) {
            updateAchievement()
        }

        return achievementsOutcomeFlow
    }

    override suspend fun updateAchievement() {
        withContext(dispatchersProvider.io) {
            achievementsOutcomeFlow.emit(Outcome.Loading)

            val achievementsOutcome = wrapWithOutcome {
                with(AchievementDataResponseMapper) { apiService.getAllBadges().toAchievements() }
            }

            achievementsOutcomeFlow.emit(achievementsOutcome)
        }
    }

    override suspend fun getAchievementById(id: Int): Achievement? {
        if (cachedAchievements.isEmpty()) {
            updateAchievement()
        }

        return cachedAchievements.find { it.id == id }
    }

    override fun clear() {
        achievementsOutcomeFlow.value = Outcome.Success(emptyList())
    }
}
