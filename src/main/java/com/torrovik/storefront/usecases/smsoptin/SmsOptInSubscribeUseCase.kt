/*
 * Subscribes the current user to SMS and returns the resulting opt-in status as a flow.
 * subscribeToSms first checks that the stored status is OPTED_OUT, that userSelection is set, and
 * that phone and email are present; if any check fails it emits the stored status unchanged.
 * Otherwise it sends the request through retryWithOutcome. Both success and failure then clear
 * userSelection, save the new status, log an analytics event and emit that status.
 */
package com.torrovik.storefront.usecases.smsoptin

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.SmsOptInStatus
import com.torrovik.core.utils.outcome.retryWithOutcome
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsRequest
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsResponse
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.smsoptin.SmsOptInRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.usecases.smsoptin.analytics.SmsOptInStatusEvent
import com.torrovik.utils.logger.core.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SmsOptInSubscribeUseCase(
    private val smsOptInRepository: SmsOptInRepository,
    private val userRepository: UserRepository,
    private val analytics: Analytics
) {

    @Suppress("ReturnCount")
    suspend fun subscribeToSms(): Flow<SmsOptInStatus> {
        val user: User = userRepository.getUser()

        // An already OPTED_IN or UNKNOWN user, or one without userSelection set, gets one emission
        // of the stored status and no network call.
        if (!isUserEligibleForSubscription() || !smsOptInRepository.userSelection) {
            return flow { emit(smsOptInRepository.smsOptInStatus.value) }
        }

        if (!hasValidPhoneAndEmail(user.phone, user.email)) {
            return flow {
                Logger.logError(Throwable("Can not subscribe to SMS, invalid phone or email!"))
                emit(smsOptInRepository.smsOptInStatus.value)
            }
        }

        return retryWithOutcome(NUM_OF_RETRIES, false) {
            smsOptInRepository.subscribeToSms(
                SmsSubscriptionsRequest(
                    user.phone,
                    user.email,
                    true,
                    true
                )
            )
        }
            .map {
                // Failed is turned into a Success carrying UNKNOWN, so a failed request still ends
                // in a saved status rather than an error.
                when (it) {
                    is Outcome.Success -> mapAndSaveSuccess(it.value)
                    is Outcome.Failed -> recoverFromErrorWithUnknownStatus()
                    is Outcome.Loading -> it
                }
            }
            .map {
                // Unwraps the status that the previous map placed in a Success for both the
                // success and failure cases.
                @Suppress("UNCHECKED_CAST")
                (it as Outcome.Success<SmsOptInStatus>).value
            }
    }

    private fun mapAndSaveSuccess(
        response: SmsSubscriptionsResponse
    ): Outcome.Success<SmsOptInStatus> {
        // The match ignores case, so "OK" gives OPTED_IN, while null or any other text gives
        // UNKNOWN.
        val newSmsOptInStatus = when (response.status?.lowercase()) {
            STATUS_OK -> SmsOptInStatus.OPTED_IN
            else -> SmsOptInStatus.UNKNOWN
        }
        // Clearing userSelection makes later calls return early at the eligibility check until it
        // is set again.
        smsOptInRepository.userSelection = false
        smsOptInRepository.setSmsOptInStatus(newSmsOptInStatus)

        trackSmsOptInStatusEvent(newSmsOptInStatus)

        return Outcome.Success(newSmsOptInStatus)
    }

    private fun recoverFromErrorWithUnknownStatus(): Outcome.Success<SmsOptInStatus> {
        val newStatus = SmsOptInStatus.UNKNOWN
        smsOptInRepository.userSelection = false
        smsOptInRepository.setSmsOptInStatus(newStatus)

        trackSmsOptInStatusEvent(newStatus)

        return Outcome.Success(newStatus)
    }

    private fun trackSmsOptInStatusEvent(status: SmsOptInStatus) {
        val isOptedIn = status == SmsOptInStatus.OPTED_IN
        // userId is null when the user flow holds no value, and the event is still logged.
        val userId = userRepository.userFlow.value.orNull()?.id
        analytics.logEvent(
            SmsOptInStatusEvent(
                isOptedIn,
                true,
                userId
            )
        )
    }

    private fun isUserEligibleForSubscription(): Boolean {
        return smsOptInRepository.smsOptInStatus.value == SmsOptInStatus.OPTED_OUT
    }

    private fun hasValidPhoneAndEmail(number: String?, email: String?): Boolean {
        // Whitespace-only values such as "  " count as missing, the same as null.
        return !(number.isNullOrBlank() || email.isNullOrBlank())
    }

    companion object {
        private const val NUM_OF_RETRIES = 3L
        private const val STATUS_OK = "ok"
    }
}
