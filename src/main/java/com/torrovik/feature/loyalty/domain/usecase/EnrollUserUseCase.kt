/*
 * Enrolls the user, then refreshes the summary; enrollment failures are caught as an Outcome, and
 * one trigger type is recast as success.
 */
package com.torrovik.feature.loyalty.domain.usecase

import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.exceptions.LoyaltyException
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.loyalty.domain.repository.EnrollmentRepository
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository

class EnrollUserUseCase(
    private val enrollmentRepository: EnrollmentRepository,
    private val summaryRepository: SummaryRepository
) {

    suspend operator fun invoke(): Boolean {
        var outcome: Outcome<Unit> = wrapWithOutcome { enrollmentRepository.enrollUser() }
        if (outcome is Outcome.Failed) {
            // Any exception that is not a LoyaltyException casts to null, so it falls to the else
            // branch and stays a failure.
            val exception = outcome.throwable as? LoyaltyException
            // Central system errors count as a successful enrollment
            when (exception?.triggeredBy) {
                TrackableError.TriggerType.CENTRAL_SYSTEM_ERROR -> outcome = Outcome.Success(Unit)
                else -> Unit
            }
        }
        if (outcome !is Outcome.Success) {
            return false
        }
        // Runs outside wrapWithOutcome, so its exceptions reach the caller instead of producing
        // false.
        summaryRepository.refreshSummary()
        return true
    }
}
