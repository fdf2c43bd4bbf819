/*
 * Fetches one conversation's entries from a remote call page by page and saves them locally,
 * leaving reads to the paging source over the store. When Paging reaches an edge of the list, load
 * takes an anchor entry from the loaded pages, uses its timestamp and a page size, and loadPage
 * queries getConversationEntries in the direction that fits the load type. A non-empty success is
 * saved, Empty ends paging in that direction, and errors or thrown exceptions become
 * MediatorResult.Error.
 */
package com.salesforce.android.smi.database.storage

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.LoadType.APPEND
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingSource.LoadResult.Page
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID
import java.util.logging.Level.INFO
import java.util.logging.Level.WARNING
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
internal class ConversationEntryRemoteMediator(
    private val conversationId: UUID,
    private val getConversationEntries: suspend (
        conversationId: UUID,
        limit: Int,
        timestampLessThan: Long?,
        direction: QueryDirection,
    ) -> Result<List<ConversationEntry>>,
    private val saveConversationEntries: suspend (List<ConversationEntry>) -> Unit,
) : RemoteMediator<Long, DatabaseConversationEntryWithRelated>() {

    private val logger = Logger.getLogger(TAG)

    companion object {
        val TAG: String = ConversationEntryRemoteMediator::class.java.name
    }

    /**
     * No remote REFRESH load runs when paging starts, so the first page comes only from locally
     * stored entries.
     */
    override suspend fun initialize(): InitializeAction = SKIP_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Long, DatabaseConversationEntryWithRelated>,
    ): MediatorResult {

        logger.log(INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")

        // Anchor the query on the nearest loaded entry that is not dirty
        val lastLoadedItem = when (loadType) {
            // REFRESH has no anchor, so its query is sent with a null timestamp.
            REFRESH -> null
            // PREPEND anchors on the first clean entry of the loaded list and APPEND on the last
            // one; if every loaded entry is dirty the anchor is null and the query has no
            // timestamp bound, as with REFRESH.
            PREPEND -> state.pages.firstCleanEntryAscending()
            APPEND -> state.pages.firstCleanEntryDescending()
        }

        val timestamp = lastLoadedItem?.conversationEntry?.timestamp
        val loadSize = if (loadType == REFRESH) {
            state.config.initialLoadSize
        } else {
            state.config.pageSize
        }

        return loadPage(timestamp, loadSize, loadType)
    }

    /**
     * REFRESH and APPEND both query Descending, while PREPEND queries Ascending.
     */
    private fun getToQueryDirection(loadType: LoadType): QueryDirection {
        return when (loadType) {
            REFRESH -> QueryDirection.Descending
            PREPEND -> QueryDirection.Ascending
            APPEND -> QueryDirection.Descending
        }
    }

    private suspend fun loadPage(
        timestamp: Long?,
        limit: Int,
        loadType: LoadType,
    ): MediatorResult {

        return try {

            val direction = getToQueryDirection(loadType)

            logger.log(INFO, "Querying entries - conversationId: $conversationId | timestamp: $timestamp | direction $direction")
            // The anchor timestamp is passed as timestampLessThan together with the direction, and
            // the page size is passed as limit.
            val apiResponse = getConversationEntries(conversationId, limit, timestamp, direction)

            when (apiResponse) {
                is Result.Success -> {

                    val entries = apiResponse.data

                    logger.log(INFO, "Query Success response: entries found - ${entries.size} | start: ${entries.first().timestamp} | end: ${entries.last().timestamp}")

                    // Entries are saved before Success is returned, so the paging source can read
                    // them on its next load.
                    saveConversationEntries(entries)

                    // A success never ends pagination; only an Empty result does.
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                Result.Empty -> {
                    logger.log(INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Error -> {
                    logger.log(WARNING, "Query Error response: ${apiResponse.exception.message}")
                    MediatorResult.Error(apiResponse.exception)
                }
                else -> {
                    // Any other Result variant is reported as an error.
                    val error = MediatorResult.Error(Exception("Query unknown response"))
                    logger.log(WARNING, error.throwable.message)
                    error
                }
            }
        } catch (e: Exception) {
            logger.log(WARNING, "MediatorError: ${e.message}")
            MediatorResult.Error(e)
        }
    }

    /**
     * Walks the pages from last to first, and each page's items from last to first, and returns
     * the first entry whose isDirty is false; for pages [[a, b], [c, d]] with d dirty, it returns
     * c.
     */
    private fun List<Page<Long, DatabaseConversationEntryWithRelated>>.firstCleanEntryDescending(): DatabaseConversationEntryWithRelated? {
        return this
            .reversed()
            .firstNotNullOfOrNull {
                it
                    .data
                    .asReversed()
                    .firstOrNull { !it.conversationEntry.isDirty }
            }
    }

    /**
     * Walks the pages and their items in list order and returns the first entry whose isDirty is
     * false, or null if none is clean.
     */
    private fun List<Page<Long, DatabaseConversationEntryWithRelated>>.firstCleanEntryAscending(): DatabaseConversationEntryWithRelated? {
        return this
            .firstNotNullOfOrNull {
                it
                    .data
                    .firstOrNull { !it.conversationEntry.isDirty }
            }
    }
}
