/*
 * Builds a stream of loyalty display data from the user's reward summary and the loyalty metadata.
 * The summary source is re-chosen each time the user flow emits: the repository's summary flow
 * when logged in, otherwise a single empty guest summary. invoke combines that stream with the
 * metadata flow and replaces a failed summary with the guest summary, enrolling the user first
 * when the failure says they are not enrolled. The two outcomes are then merged into LoyaltyData
 * with derived points and reward flags, and login status is read again at that step.
 */
package com.torrovik.feature.loyalty.presentation.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.outcome.mergeOutcomes
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.loyalty.domain.model.LoyaltyData
import com.torrovik.feature.loyalty.domain.model.summary.CreditState
import com.torrovik.feature.loyalty.domain.model.summary.Summary
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository
import com.torrovik.feature.loyalty.domain.usecase.EnrollUserUseCase
import com.torrovik.feature.loyalty.domain.util.isUserNotEnrolled
import com.torrovik.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class ObserveLoyaltyChangesDelegate(
    private val metaDataRepository: MetaDataRepository,
    private val summaryRepository: SummaryRepository,
    private val enrollUserUseCase: EnrollUserUseCase,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository
) {
    private fun getSummaryFlow(): Flow<Outcome<Summary>> {
        // flatMapLatest cancels the previous inner summary flow when the user flow emits again, so
        // only the latest user's summary reaches downstream; login status is checked on each
        // emission.
        return userRepository.userFlow.flatMapLatest {
            if (authRepository.isUserLoggedIn()) {
                summaryRepository.getSummaryFlow()
            } else {
                flowOf(Outcome.Success(getGuestSummary()))
            }
        }
    }

    suspend operator fun invoke(): Flow<Outcome<LoyaltyData>> {
        val summaryFlow = getSummaryFlow()
        val metaDataFlow = metaDataRepository.getMetaDataFlow()
        // combine waits until both flows have emitted once, then recomputes with the latest pair
        // whenever either side emits.
        return summaryFlow.combine(metaDataFlow) { summaryOutcome, metaDataOutcome ->
            // A failed summary enrolls the user if needed and falls back to the guest summary
            val handledSummaryOutcome = when (summaryOutcome) {
                is Outcome.Failed -> {
                    if (summaryOutcome.throwable.isUserNotEnrolled()) {
                        // Enrollment is awaited inside the combine lambda and its result is
                        // ignored; the guest summary is emitted either way.
                        enrollUserUseCase()
                    }
                    Outcome.Success(getGuestSummary())
                }
                else -> summaryOutcome
            }
            mergeOutcomes(handledSummaryOutcome, metaDataOutcome) { summary, metaData ->
                val isGuest = !authRepository.isUserLoggedIn()
                val isRewardGenerated = summary.reward != null
                // With 10 required points, 10 valid credits including one PENDING gives true; 9
                // credits gives false.
                val isRewardAmountPending =
                    summary.validCredits.size >= metaDataRepository.getRequiredRewardPoints() &&
                        summary.validCredits.any { it.state == CreditState.PENDING }
                // With a reward, earned points show the full requirement (e.g. 10) whatever the
                // credit count; without one, the valid-credit count (e.g. 7).
                val rewardPoints =
                    if (summary.reward != null) metaDataRepository.getRequiredRewardPoints() else summary.validCredits.size
                val requiredRewardPoints = metaDataRepository.getRequiredRewardPoints()
                Outcome.Success(
                    LoyaltyData(
                        isGuest = isGuest,
                        minCreditForPoint = metaData.minSubtotalCredit,
                        minCreditForRedemption = metaData.minSubtotalReward,
                        requiredPoints = requiredRewardPoints,
                        hasReward = isRewardGenerated,
                        hasPendingReward = isRewardAmountPending,
                        earnedPoints = rewardPoints
                    )
                )
            }
        }
    }

    /**
     * With no reward and no credits, this yields 0 earned points and both reward flags false.
     */
    private fun getGuestSummary(): Summary {
        return Summary(
            enrolledAt = null,
            optedOutAt = null,
            reward = null,
            validCredits = emptyList(),
            voidedCredits = emptyList()
        )
    }
}
