/*
 * Fetches the user's SMS subscription status from the repository with retries and maps the
 * marketing flag to an opt-in status. It saves that status back to the repository and logs an
 * analytics event, then emits the status to the collector as a Flow. A user with no phone number,
 * or a fetch that ends in failure, yields UNKNOWN instead, and UNKNOWN is saved as well.
 */
package com.torrovik.storefront.usecases.smsoptin

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.SmsOptInStatus
import com.torrovik.core.utils.outcome.retryWithOutcome
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsStatusResponse
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.smsoptin.SmsOptInRepository
import com.torrovik.storefront.usecases.smsoptin.analytics.SmsOptInStatusEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetSmsOptInStatusUseCase(
    private val smsOptInRepository: SmsOptInRepository,
    private val analytics: Analytics,
) {

    /**
     * Returns a cold flow, so nothing is fetched or saved until it is collected. A null or blank
     * phone number skips the network call entirely.
     */
    fun fetchAndSaveStatus(user: User): Flow<SmsOptInStatus> {
        val userPhone = user.phone
        if (userPhone.isNullOrBlank()) {
            return unknownStatusResult()
        }

        // The user is paired with the response so that mapAndSaveSuccess can put the user id into
        // the analytics event.
        return retryWithOutcome(NUM_OF_RETRIES, false) {
            val subscriptionsStatusResponse = smsOptInRepository.getSmsSubscriptions(userPhone)
            subscriptionsStatusResponse to user
        }.map { currentOutcome ->
            val mappedOutcome = when (currentOutcome) {
                is Outcome.Success -> mapAndSaveSuccess(currentOutcome.value)
                is Outcome.Failed, is Outcome.Loading -> currentOutcome
            }
            // A Failed outcome is replaced by a saved UNKNOWN status, so the collector never sees
            // an error value.
            val recoveredOutcome = if (mappedOutcome is Outcome.Failed) {
                recoverFromErrorWithUnknownStatus()
            } else {
                mappedOutcome
            }
            // This cast fails if Outcome.Loading is emitted
            @Suppress("UNCHECKED_CAST")
            (recoveredOutcome as Outcome.Success<SmsOptInStatus>).value
        }
    }

    /**
     * The marketing flag maps as follows: true becomes OPTED_IN, false becomes OPTED_OUT, and null
     * becomes UNKNOWN. The status is saved before the event is logged.
     */
    private fun mapAndSaveSuccess(subscriptionStatusAndUser: Pair<SmsSubscriptionsStatusResponse, User>): Outcome.Success<SmsOptInStatus> {
        val mappedValue = when (subscriptionStatusAndUser.first.marketing) {
            true -> Outcome.Success(SmsOptInStatus.OPTED_IN)
            false -> Outcome.Success(SmsOptInStatus.OPTED_OUT)
            else -> Outcome.Success(SmsOptInStatus.UNKNOWN)
        }

        smsOptInRepository.setSmsOptInStatus(mappedValue.value)

        // The event carries the raw marketing and transactional flags from the response, not the
        // mapped status.
        analytics.logEvent(
            SmsOptInStatusEvent(
                isMarketingEnabled = subscriptionStatusAndUser.first.marketing,
                isTransactionalSmsEnabled = subscriptionStatusAndUser.first.transactional,
                userId = subscriptionStatusAndUser.second.id,
            )
        )
        return mappedValue
    }

    private fun recoverFromErrorWithUnknownStatus(): Outcome.Success<SmsOptInStatus> {
        val outcomeValue = Outcome.Success(SmsOptInStatus.UNKNOWN)
        smsOptInRepository.setSmsOptInStatus(outcomeValue.value)

        return outcomeValue
    }

    /**
     * The flow builder delays the save until collection, which matches the lazy behaviour of the
     * fetch path.
     */
    private fun unknownStatusResult(): Flow<SmsOptInStatus> = flow {
        val outcomeValue = SmsOptInStatus.UNKNOWN
        smsOptInRepository.setSmsOptInStatus(outcomeValue)
        emit(outcomeValue)
    }

    companion object {
        private const val NUM_OF_RETRIES: Long = 3
    }
}
