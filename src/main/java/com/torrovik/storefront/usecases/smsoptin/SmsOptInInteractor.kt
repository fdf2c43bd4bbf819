/*
 * Wraps SmsOptInRepository to expose the user's opt-in selection and to decide whether the opt-in
 * feature is shown.
 */
package com.torrovik.storefront.usecases.smsoptin

import com.torrovik.core.domain.models.SmsOptInStatus
import com.torrovik.repositories.smsoptin.SmsOptInRepository

class SmsOptInInteractor(
    private val smsOptInRepository: SmsOptInRepository,
) {

    var userSelection: Boolean
        get() = smsOptInRepository.userSelection
        set(isOptedIn) {
            smsOptInRepository.userSelection = isOptedIn
        }

    /**
     * The feature shows only for OPTED_OUT, and both UNKNOWN and OPTED_IN hide it.
     */
    fun displaySmsOptInFeature(): Boolean = smsOptInRepository.smsOptInStatus.value == SmsOptInStatus.OPTED_OUT
}
