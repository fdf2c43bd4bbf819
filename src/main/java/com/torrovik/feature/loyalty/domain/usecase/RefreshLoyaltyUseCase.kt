/*
 * Refreshes the loyalty summary and then the loyalty metadata, one after the other.
 */
package com.torrovik.feature.loyalty.domain.usecase

import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository

class RefreshLoyaltyUseCase(
    private val metaDataRepository: MetaDataRepository,
    private val summaryRepository: SummaryRepository,
) {
    suspend operator fun invoke() {
        // The summary refresh runs first, and if it throws, the metadata refresh is skipped.
        summaryRepository.refreshSummary()
        metaDataRepository.refreshMetaData()
    }
}
