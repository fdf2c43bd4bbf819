package com.torrovik.storefront.usecases.smsoptin

import com.torrovik.core.domain.models.SmsOptInStatus
import com.torrovik.repositories.smsoptin.SmsOptInRepository

class SmsOptInInteractor(
    private val smsOptInRepository: SmsOptInRepository,
) {

    fun setUserSelection(isOptedIn: Boolean) {
        smsOptInRepository.userSelection = isOptedIn
    }

    fun getUserSelection(): Boolean = smsOptInRepository.userSelection

    /**
     * Shown only for a saved OPTED_OUT status. UNKNOWN and OPTED_IN hide it.
     */
    fun displaySmsOptInFeature(): Boolean = smsOptInRepository.smsOptInStatus.value == SmsOptInStatus.OPTED_OUT
}
