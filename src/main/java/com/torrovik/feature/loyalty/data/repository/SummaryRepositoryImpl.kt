/*
 * Holds the latest loyalty summary outcome in a state flow seeded with Failed, so it reads as
 * empty until a fetch succeeds. getSummaryFlow fetches only when nothing successful is cached.
 * refreshSummary always refetches on the IO dispatcher, emitting Loading and then the mapped API
 * result. clear restores the empty Failed state, so the next flow request fetches again.
 */
package com.torrovik.feature.loyalty.data.repository

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.loyalty.data.api.SummaryApiService
import com.torrovik.feature.loyalty.data.mapper.SummaryResponseMapper
import com.torrovik.feature.loyalty.domain.exception.EmptyLoyaltySummaryException
import com.torrovik.feature.loyalty.domain.model.summary.Summary
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SummaryRepositoryImpl(
    private val api: SummaryApiService,
    private val dispatchersProvider: DispatchersProvider
) : SummaryRepository {

    private val summaryOutcomeFlow: MutableStateFlow<Outcome<Summary>> =
        MutableStateFlow(Outcome.Failed(EmptyLoyaltySummaryException()))

    /**
     * Null while loading, after a failure, or after clear.
     */
    override fun getCurrentSummary(): Summary? =
        (summaryOutcomeFlow.value as? Outcome.Success)?.value

    override fun isEmpty() = summaryOutcomeFlow.value !is Outcome.Success

    override suspend fun getSummaryFlow(): Flow<Outcome<Summary>> {
        if (isEmpty()) {
            refreshSummary()
        }

        return summaryOutcomeFlow
    }

    override suspend fun refreshSummary() = withContext(dispatchersProvider.io) {
        // No emptiness guard here, unlike the metadata refresh, so callers can force a reload.
        summaryOutcomeFlow.emit(Outcome.Loading)

        val summaryOutcome = wrapWithOutcome { SummaryResponseMapper.prepareSummary(api.getLoyaltySummary()) }

        summaryOutcomeFlow.emit(summaryOutcome)
    }

    override fun clear() {
        // Plain assignment, not emit, so this works outside a coroutine.
        summaryOutcomeFlow.value = Outcome.Failed(EmptyLoyaltySummaryException())
    }
}
