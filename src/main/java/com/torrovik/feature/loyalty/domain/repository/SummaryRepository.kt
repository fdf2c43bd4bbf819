/*
 * Contract for the loyalty summary: a nullable synchronous snapshot, an observable flow, a
 * refresh, an emptiness check and clearing.
 */
package com.torrovik.feature.loyalty.domain.repository

import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.loyalty.domain.model.summary.Summary
import kotlinx.coroutines.flow.Flow

interface SummaryRepository {

    fun getCurrentSummary(): Summary?
    suspend fun getSummaryFlow(): Flow<Outcome<Summary>>

    suspend fun refreshSummary()

    fun isEmpty(): Boolean

    fun clear()
}
