/*
 * Caches loyalty metadata in a state flow that starts as a Failed outcome, so it counts as empty
 * until a fetch succeeds. Reading the flow fetches only while no success is cached. A refresh runs
 * on the IO dispatcher, emits Loading, then emits the wrapped result of the API call mapped to the
 * domain model. Once a success is stored, later refreshes return without fetching.
 */
package com.torrovik.feature.loyalty.data.repository

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.loyalty.data.api.MetaDataApiService
import com.torrovik.feature.loyalty.data.mapper.MetaDataResponseMapper
import com.torrovik.feature.loyalty.domain.exception.EmptyLoyaltyMetaException
import com.torrovik.feature.loyalty.domain.model.MetaData
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MetaDataRepositoryImpl(
    private val api: MetaDataApiService,
    private val dispatchersProvider: DispatchersProvider
) : MetaDataRepository {

    /**
     * Seeded with Failed rather than Loading so isEmpty is true before the first fetch.
     */
    private val metaDataOutcomeFlow: MutableStateFlow<Outcome<MetaData>> =
        MutableStateFlow(Outcome.Failed(EmptyLoyaltyMetaException()))

    /**
     * A fixed constant, not read from the fetched metadata.
     */
    override fun getRequiredRewardPoints() = MetaDataRepository.DEFAULT_REWARD_POINTS

    /**
     * Loading and Failed both count as empty, so a failed fetch is retried on the next read.
     */
    override fun isEmpty() = metaDataOutcomeFlow.value !is Outcome.Success

    override suspend fun getMetaDataFlow(): Flow<Outcome<MetaData>> {
        if (isEmpty()) {
            refreshMetaData()
        }

        return metaDataOutcomeFlow
    }

    override suspend fun refreshMetaData() = withContext(dispatchersProvider.io) {
        // we don't always expect a refresh, so we skip everything if it's not empty
        if (!isEmpty()) return@withContext

        metaDataOutcomeFlow.emit(Outcome.Loading)

        val metaDataOutcome = wrapWithOutcome { with(MetaDataResponseMapper) { api.getLoyaltyMetaData().toDomain() } }

        metaDataOutcomeFlow.emit(metaDataOutcome)
    }
}
