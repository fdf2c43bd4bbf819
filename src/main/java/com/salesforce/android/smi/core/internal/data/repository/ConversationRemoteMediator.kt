/*
 * Fills the locally stored conversation list from the REST service for the Paging library, growing
 * it only at its end. On start a refresh runs; after that, load uses the createdAt of the last
 * loaded conversation as the anchor for APPEND, no anchor for REFRESH, and ends PREPEND at once.
 * The private load fetches up to the configured number of conversations, saves a success through
 * the repository and turns each outcome into a MediatorResult.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
internal class ConversationRemoteMediator(
    private val conversationRepository: ConversationRepository,
    private val restService: RestService
) : RemoteMediator<Long, DatabaseConversationWithRelated>() {

    companion object {
        val TAG: String = ConversationRemoteMediator::class.java.name
    }

    private val logger = Logger.getLogger(TAG)

    /**
     * LAUNCH_INITIAL_REFRESH makes each new pager start with a REFRESH load against the service.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Long, DatabaseConversationWithRelated>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")
        val timestamp = when (loadType) {
            LoadType.REFRESH -> null
            // Returning from inside the when skips the query entirely: PREPEND is reported as
            // finished, so Paging never asks for items before the first page.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // lastItemOrNull is null when no pages are loaded or all of them are empty; the query
            // then goes out with a null timestamp, the same as a refresh.
            LoadType.APPEND -> state.lastItemOrNull()
        }?.conversation?.createdAt
        // REFRESH asks for initialLoadSize, which is three times pageSize when the pager comes
        // from PagingDataFactory.
        val pageSize = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }
        return load(timestamp, pageSize)
    }

    private suspend fun load(timestamp: Long?, limit: Int): MediatorResult {
        return try {
            logger.log(Level.INFO, "Querying conversations - | timestamp: $timestamp")
            val resultConversations =
                restService.getConversations(limit = limit, timestamp = timestamp)
            when (resultConversations) {
                is Result.Success -> {
                    logger.log(Level.INFO, "Query Success response: convos found - ${resultConversations.data.size} | start: ${resultConversations.data.first().createdAt} | end: ${resultConversations.data.last().createdAt}")
                    conversationRepository.save(resultConversations.data)
                    // Endpoint not reached, so Paging may call load with APPEND again once the new
                    // items are near the end of the list.
                    MediatorResult.Success(false)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    // An Empty result stops further loads for this load type until the next
                    // refresh.
                    MediatorResult.Success(true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${resultConversations.exception.message}")
                    MediatorResult.Error(resultConversations.exception)
                }
                else -> MediatorResult
                    .Error(Exception("Query unknown response"))
                    .also { logger.log(Level.WARNING, it.throwable.message) }
            }
        } catch (exception: Exception) {
            // Exceptions from the request, the logging or the save all end here as
            // MediatorResult.Error.
            logger.log(Level.WARNING, "MediatorError: ${exception.message}")
            MediatorResult.Error(exception)
        }
    }
}
