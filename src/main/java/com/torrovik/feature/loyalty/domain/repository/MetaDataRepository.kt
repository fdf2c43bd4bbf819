/*
 * Contract for loyalty metadata: synchronous required points, an emptiness check, a refresh and an
 * observable flow.
 */
package com.torrovik.feature.loyalty.domain.repository

import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.loyalty.domain.model.MetaData
import kotlinx.coroutines.flow.Flow

interface MetaDataRepository {

    fun getRequiredRewardPoints(): Int

    fun isEmpty(): Boolean
    suspend fun refreshMetaData()

    suspend fun getMetaDataFlow(): Flow<Outcome<MetaData>>

    companion object {
        // Lives on the interface companion, so callers read it without a repository instance.
        const val DEFAULT_REWARD_POINTS = 8
    }
}
