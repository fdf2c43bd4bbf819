/*
 * Combines a filter toggle with the achievements flow, emitting a new Outcome whenever either one
 * changes. Failures are rewrapped in AchievementsAPIException, and while filtering is on only
 * earned achievements pass.
 */
package com.torrovik.feature.loyalty.domain.usecase

import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.loyalty.domain.exception.AchievementsAPIException
import com.torrovik.feature.loyalty.domain.model.Achievement
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveAchievementsUseCase(
    private val repository: AchievementsRepository
) {

    /**
     * Failures arrive as Outcome.Failed values inside the flow, not as a thrown
     * AchievementsAPIException.
     */
    @Throws(AchievementsAPIException::class)
    suspend operator fun invoke(filteringFlow: Flow<Boolean>) =
        combine(
            filteringFlow,
            repository.getAchievementsFlow()
        ) { isFiltering, outcome ->
            val mapped: Outcome<List<Achievement>> = if (outcome is Outcome.Failed) {
                Outcome.Failed(AchievementsAPIException(outcome.throwable))
            } else {
                outcome
            }
            // Example: three achievements with one earned and isFiltering true yield a Success
            // holding one item; Loading passes through unchanged.
            when (mapped) {
                is Outcome.Success -> Outcome.Success(
                    value = if (isFiltering) {
                        mapped.value.filter { achievement -> achievement.isEarned }
                    } else {
                        mapped.value
                    }
                )
                is Outcome.Failed, is Outcome.Loading -> mapped
            }
        }
}
