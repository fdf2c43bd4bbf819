/*
 * Implements the refresh use case by delegating to DisclosureFeesRepository, which fetches and
 * stores current service fees.
 */
package com.torrovik.managers.honestpricing.usecases

import com.torrovik.managers.honestpricing.repository.DisclosureFeesRepository

class RefreshDisclosureFeeStatesUseCaseImpl(
    private val feesRepository: DisclosureFeesRepository
): RefreshDisclosureFeeStatesUseCase {

    override suspend operator fun invoke() {
        feesRepository.refreshEligibleStatesList()
    }
}
