/*
 * Keeps the locally stored entries of one conversation filled from the REST service as the Paging
 * library asks for more. Each load call picks an anchor timestamp from the pages already loaded, a
 * limit from the paging config and a query direction from the load type. The private load then
 * fetches entries, hands a success to the repository and maps every outcome onto a MediatorResult.
 * The mediator keeps no state of its own between calls, so what it asks for next depends only on
 * the PagingState it is given.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
internal class ConversationEntryRemoteMediator(
    private val conversationId: UUID,
    private val conversationEntryRepository: ConversationEntryRepository,
    private val restService: RestService
) : RemoteMediator<Long, DatabaseConversationEntryWithRelated>() {

    companion object {
        val TAG: String = ConversationEntryRemoteMediator::class.java.name
    }

    private val logger = Logger.getLogger(TAG)

    /**
     * Returning LAUNCH_INITIAL_REFRESH makes Paging run a REFRESH load each time a new pager
     * starts, even when entries are already stored.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Long, DatabaseConversationEntryWithRelated>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")
        // REFRESH sends no timestamp, so the query has no anchor; if no clean entry is found for
        // PREPEND or APPEND the timestamp is also null, but the direction still follows the load
        // type.
        val timestamp = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> state.pages.firstCleanEntryAscending()
            LoadType.APPEND -> state.pages.firstCleanEntryDescending()
        }?.conversationEntry?.timestamp
        // For a pager built by PagingDataFactory with pageSize 20, initialLoadSize is 60, so a
        // REFRESH asks for 60 entries and a PREPEND or APPEND for 20.
        val pageSize = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }
        return load(timestamp, pageSize, loadType)
    }

    /**
     * REFRESH and APPEND share the descending direction; only PREPEND queries ascending, matching
     * the front of the list its anchor was taken from.
     */
    private fun getToQueryDirection(loadType: LoadType): QueryDirection {
        return when (loadType) {
            LoadType.REFRESH, LoadType.APPEND -> QueryDirection.Descending
            LoadType.PREPEND -> QueryDirection.Ascending
        }
    }

    private suspend fun load(
        timestamp: Long?,
        limit: Int,
        loadType: LoadType,
    ): MediatorResult {
        // Any exception thrown by the request, the logging or the save is caught here and reported
        // as MediatorResult.Error instead of escaping load.
        return try {
            val direction = getToQueryDirection(loadType)

            logger.log(Level.INFO, "Querying entries - conversationId: $conversationId | timestamp: $timestamp | direction $direction")
            val resultEntries = restService.getConversationEntries(conversationId, limit, timestamp, direction)
            when (resultEntries) {
                is Result.Success -> {
                    logger.log(Level.INFO, "Query Success response: entries found - ${resultEntries.data.size} | start: ${resultEntries.data.first().timestamp} | end: ${resultEntries.data.last().timestamp}")
                    conversationEntryRepository.save(resultEntries.data, false)
                    // Success with endOfPaginationReached false lets Paging call load again for
                    // the same end of the list.
                    MediatorResult.Success(false)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    // An Empty result ends pagination for this load type, so Paging stops
                    // requesting that end until a refresh.
                    MediatorResult.Success(true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${resultEntries.exception.message}")
                    // The service's own exception is passed on, so Paging exposes it in the load
                    // state for this load type.
                    MediatorResult.Error(resultEntries.exception)
                }
                else -> MediatorResult
                    .Error(Exception("Query unknown response"))
                    .also { logger.log(Level.WARNING, it.throwable.message) }
            }
        } catch (exception: Exception) {
            logger.log(Level.WARNING, "MediatorError: ${exception.message}")
            MediatorResult.Error(exception)
        }
    }

    // Scans pages from the last one backwards for the first entry that is not dirty.
    private fun List<PagingSource.LoadResult.Page<Long, DatabaseConversationEntryWithRelated>>.firstCleanEntryDescending(): DatabaseConversationEntryWithRelated? {
        // Example: pages [[a, b], [c, d]] with d dirty yield c; no pages, or only dirty entries,
        // yield null.
        return this
            .asReversed()
            .flatMap { page -> page.data.asReversed() }
            .firstOrNull { message -> !message.conversationEntry.isDirty }
    }

    // Scans pages from the first one forwards for the first entry that is not dirty.
    private fun List<PagingSource.LoadResult.Page<Long, DatabaseConversationEntryWithRelated>>.firstCleanEntryAscending(): DatabaseConversationEntryWithRelated? {
        // Example: pages [[a, b], [c, d]] with a dirty yield b.
        return this
            .flatMap { page -> page.data }
            .firstOrNull { message -> !message.conversationEntry.isDirty }
    }
}
