/*
 * Fetches service fee configuration through ConfigRepository, converts it to the ServiceFees
 * domain model and saves it in ServiceFeesDataSource; eligibility checks read only that stored
 * copy, never ConfigRepository.
 */
package com.torrovik.managers.honestpricing.repository

import com.torrovik.core.data.servicefees.ServiceFeesResponse
import com.torrovik.core.domain.models.servicefees.ServiceFees
import com.torrovik.repositories.config.ConfigRepository
import com.torrovik.storage.local.servicefees.ServiceFeesDataSource

class DisclosureFeesRepository(
    private val configRepository: ConfigRepository,
    private val serviceFeesDataSource: ServiceFeesDataSource,
) {
    private fun ServiceFeesResponse.toDomainModel(): ServiceFees = ServiceFees(
        serviceFee = serviceFee,
        feeDisclosureStates = feeDisclosureStates,
        thirdPartyPhoneNumberDisclosureZipcodes = thirdPartyPhoneNumberDisclosureZipcodes,
    )

    /**
     * If getServiceFees throws, nothing is written and the fees stored earlier remain in use.
     */
    suspend fun refreshEligibleStatesList() {
        val response = configRepository.getServiceFees()
        serviceFeesDataSource.updateServiceFees(response.toDomainModel())
    }
    /**
     * Exact, case-sensitive list lookup, so "CA" matches the default list but "ca" does not.
     */
    fun isStateEligibleForFees(state: String): Boolean = serviceFeesDataSource.stateRequiresFeeDisclosure(state)
}
